package unnamed;

/** The remote source of purchase actions. */
public final class PurchaseActionsDataSource {
    public final PurchaseActionsApi api;

    public PurchaseActionsDataSource(PurchaseActionsApi api) {
        this.api = api;
    }
}
