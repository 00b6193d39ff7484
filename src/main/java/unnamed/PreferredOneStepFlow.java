package unnamed;

/** A purchase that prefers one step. */
public final class PreferredOneStepFlow extends PurchaseFlow {
    public static final PreferredOneStepFlow INSTANCE = new PreferredOneStepFlow();

    private PreferredOneStepFlow() {
        super("ONE_STEP", true);
    }
}
