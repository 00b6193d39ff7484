/* Stand-in for the pay SDK's model enum SdkTheme: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** The pay sheet's theme. */
public enum SdkTheme {
    LIGHT, DARK
}
