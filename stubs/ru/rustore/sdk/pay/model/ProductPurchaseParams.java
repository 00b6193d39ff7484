/* Stand-in for the pay SDK's model class ProductPurchaseParams: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** What a purchase buys; all but the product id may be null. */
public final class ProductPurchaseParams {
    public final ProductId productId;
    public final Quantity quantity;
    public final OrderId orderId;
    public final DeveloperPayload developerPayload;
    public final AppUserId appUserId;
    public final AppUserEmail appUserEmail;

    public ProductPurchaseParams(ProductId productId, Quantity quantity, OrderId orderId, DeveloperPayload developerPayload,
            AppUserId appUserId, AppUserEmail appUserEmail) {
        this.productId = productId;
        this.quantity = quantity;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
        this.appUserId = appUserId;
        this.appUserEmail = appUserEmail;
    }
}
