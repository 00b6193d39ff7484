/* Stand-in for the pay SDK's model enum SubscriptionPurchaseStatus: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The status of a subscription purchase. */
public enum SubscriptionPurchaseStatus {
    ACTIVE, PAUSED, TERMINATED, CLOSED
}
