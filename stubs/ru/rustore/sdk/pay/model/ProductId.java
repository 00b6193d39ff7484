/* Stand-in for the pay SDK's model class ProductId: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** A product's id. */
public final class ProductId {
    private final String value;

    public ProductId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
