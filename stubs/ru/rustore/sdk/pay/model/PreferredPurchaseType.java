/* Stand-in for the pay SDK's model enum PreferredPurchaseType: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The purchase type the app prefers. */
public enum PreferredPurchaseType {
    ONE_STEP, TWO_STEP
}
