/*
 * Only holds the data source that confirm and cancel share.
 */
package unnamed;

/** Confirms and cancels purchases. */
public final class PurchaseActionsRepository {
    public final PurchaseActionsDataSource dataSource;

    public PurchaseActionsRepository(PurchaseActionsDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
