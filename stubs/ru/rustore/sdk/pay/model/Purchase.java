/* Stand-in for the pay SDK's model class Purchase: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** A purchase; status is a ProductPurchaseStatus or a SubscriptionPurchaseStatus. */
public final class Purchase {
    public final PurchaseId purchaseId;
    public final ProductId productId;
    public final ProductType productType;
    public final Enum<?> status;
    public final AcknowledgementState acknowledgementState;
    public final Quantity quantity;
    public final DeveloperPayload developerPayload;

    public Purchase(PurchaseId purchaseId, ProductId productId, ProductType productType, Enum<?> status,
            AcknowledgementState acknowledgementState, Quantity quantity, DeveloperPayload developerPayload) {
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.productType = productType;
        this.status = status;
        this.acknowledgementState = acknowledgementState;
        this.quantity = quantity;
        this.developerPayload = developerPayload;
    }
}
