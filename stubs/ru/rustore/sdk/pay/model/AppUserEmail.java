/* Stand-in for the pay SDK's model class AppUserEmail: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The app user's email. */
public final class AppUserEmail {
    private final String value;

    public AppUserEmail(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
