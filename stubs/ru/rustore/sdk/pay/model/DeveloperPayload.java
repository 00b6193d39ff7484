/* Stand-in for the pay SDK's model class DeveloperPayload: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The developer's payload kept with a purchase. */
public final class DeveloperPayload {
    private final String value;

    public DeveloperPayload(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
