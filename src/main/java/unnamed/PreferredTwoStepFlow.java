package unnamed;

/** A purchase that prefers two steps. */
public final class PreferredTwoStepFlow extends PurchaseFlow {
    public static final PreferredTwoStepFlow INSTANCE = new PreferredTwoStepFlow();

    private PreferredTwoStepFlow() {
        super("TWO_STEP", true);
    }
}
