/*
 * Only holds the actions repository that confirm shares with cancel.
 */
package unnamed;

/** Confirms a paid purchase. */
public final class ConfirmPurchaseUseCase {
    public final PurchaseActionsRepository repository;

    public ConfirmPurchaseUseCase(PurchaseActionsRepository repository) {
        this.repository = repository;
    }
}
