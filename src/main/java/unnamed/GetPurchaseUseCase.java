package unnamed;

/** Gets one purchase by its id. */
public final class GetPurchaseUseCase {
    public final PurchaseRepository repository;

    public GetPurchaseUseCase(PurchaseRepository repository) {
        this.repository = repository;
    }
}
