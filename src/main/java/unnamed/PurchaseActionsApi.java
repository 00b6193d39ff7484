package unnamed;

/** The pay service's confirm and cancel endpoints. */
public final class PurchaseActionsApi {
    public final NetworkClient client;

    public PurchaseActionsApi(NetworkClient client) {
        this.client = client;
    }
}
