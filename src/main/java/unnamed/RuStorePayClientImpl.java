package unnamed;

/** The pay SDK client; init creates it, and its components are made on first use. */
public final class RuStorePayClientImpl {
    public static volatile RuStorePayClientImpl instance;

    public final Lazy<AppComponent> appComponent;

    private RuStorePayClientImpl(AppContext context) {
        appComponent = new Lazy<>(() -> new AppComponent(context));
    }

    public static void init(AppContext context) {
        instance = new RuStorePayClientImpl(context);
    }
}
