package unnamed;

/** How a purchase is paid: its purchase type, and whether that type is only preferred. */
public abstract class PurchaseFlow {
    public final String purchaseType;
    public final boolean preferred;

    protected PurchaseFlow(String purchaseType, boolean preferred) {
        this.purchaseType = purchaseType;
        this.preferred = preferred;
    }
}
