package unnamed;

/** Reads purchases and maps them to the model. */
public final class PurchaseRepository {
    public final PurchaseRemoteDataSource remoteDataSource;
    public final PurchaseMapper mapper;

    public PurchaseRepository(PurchaseRemoteDataSource remoteDataSource, PurchaseMapper mapper) {
        this.remoteDataSource = remoteDataSource;
        this.mapper = mapper;
    }
}
