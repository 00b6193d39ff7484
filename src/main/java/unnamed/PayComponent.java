/*
 * Only holds the interactor that AppComponent builds.
 */
package unnamed;

/** Holds the pay interactor. */
public final class PayComponent {
    public final PayInteractor interactor;

    public PayComponent(PayInteractor interactor) {
        this.interactor = interactor;
    }
}
