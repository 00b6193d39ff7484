/* Stand-in for the pay SDK's model enum ProductType: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The type of a product. */
public enum ProductType {
    NON_CONSUMABLE_PRODUCT, CONSUMABLE_PRODUCT, SUBSCRIPTION
}
