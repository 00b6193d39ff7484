/* Stand-in for the pay SDK's model class PurchaseAvailabilityResult: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** Whether purchases can be made, and why not when they cannot. */
public final class PurchaseAvailabilityResult {
    public final boolean isAvailable;
    public final Throwable cause;

    public PurchaseAvailabilityResult(boolean isAvailable, Throwable cause) {
        this.isAvailable = isAvailable;
        this.cause = cause;
    }
}
