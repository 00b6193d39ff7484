/* Stand-in for the pay SDK's model enum ProductPurchaseStatus: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The status of a product purchase. */
public enum ProductPurchaseStatus {
    INVOICE_CREATED, CANCELLED, PROCESSING, REJECTED, CONFIRMED, REFUNDED, REFUNDING, EXECUTING, EXPIRED, PAID, REVERSED
}
