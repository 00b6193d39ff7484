/* Stand-in for the pay SDK's model class Url: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** A URL. */
public final class Url {
    private final String value;

    public Url(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
