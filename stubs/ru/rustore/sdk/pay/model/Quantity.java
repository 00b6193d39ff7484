/* Stand-in for the pay SDK's model class Quantity: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** How many units of a product are bought. */
public final class Quantity {
    private final int value;

    public Quantity(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
