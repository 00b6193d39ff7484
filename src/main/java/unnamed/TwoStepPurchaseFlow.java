/*
 * The one shared instance has purchase type TWO_STEP and is not marked as merely preferred.
 */
package unnamed;

/** A two-step purchase. */
public final class TwoStepPurchaseFlow extends PurchaseFlow {
    public static final TwoStepPurchaseFlow INSTANCE = new TwoStepPurchaseFlow();

    private TwoStepPurchaseFlow() {
        super("TWO_STEP", false);
    }
}
