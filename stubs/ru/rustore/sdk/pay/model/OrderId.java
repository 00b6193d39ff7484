/* Stand-in for the pay SDK's model class OrderId: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The developer's order id. */
public final class OrderId {
    private final String value;

    public OrderId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
