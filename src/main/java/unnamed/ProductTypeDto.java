package unnamed;

/** The host's product type. */
public enum ProductTypeDto {
    NON_CONSUMABLE_PRODUCT, CONSUMABLE_PRODUCT, SUBSCRIPTION
}
