package unnamed;

/** The remote source of purchases. */
public final class PurchaseRemoteDataSource {
    public final PurchaseApi api;

    public PurchaseRemoteDataSource(PurchaseApi api) {
        this.api = api;
    }
}
