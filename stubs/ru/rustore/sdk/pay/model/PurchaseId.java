/* Stand-in for the pay SDK's model class PurchaseId: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** A purchase's id. */
public final class PurchaseId {
    private final String value;

    public PurchaseId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
