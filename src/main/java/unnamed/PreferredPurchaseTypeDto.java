package unnamed;

/** The host's preferred purchase type. */
public enum PreferredPurchaseTypeDto {
    ONE_STEP, TWO_STEP
}
