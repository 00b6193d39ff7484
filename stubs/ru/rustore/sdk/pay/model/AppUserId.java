/* Stand-in for the pay SDK's model class AppUserId: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The app user's id. */
public final class AppUserId {
    private final String value;

    public AppUserId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
