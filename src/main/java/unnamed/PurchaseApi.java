package unnamed;

/** The pay service's purchase endpoints. */
public final class PurchaseApi {
    public final NetworkClient client;

    public PurchaseApi(NetworkClient client) {
        this.client = client;
    }
}
