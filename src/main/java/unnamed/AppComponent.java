/*
 * Builds one PayComponent from the context at construction, and getPayComponent returns that same
 * instance every time.
 */
package unnamed;

/** The client's components. */
public final class AppComponent {
    private final PayComponent payComponent;

    public AppComponent(AppContext context) {
        payComponent = new PayComponent(new PayInteractor(context));
    }

    public PayComponent getPayComponent() {
        return payComponent;
    }
}
