/*
 * Only holds the actions repository that cancel shares with confirm.
 */
package unnamed;

/** Cancels a paid purchase. */
public final class CancelPurchaseUseCase {
    public final PurchaseActionsRepository repository;

    public CancelPurchaseUseCase(PurchaseActionsRepository repository) {
        this.repository = repository;
    }
}
