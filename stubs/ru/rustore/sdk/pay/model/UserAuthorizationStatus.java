/* Stand-in for the pay SDK's model enum UserAuthorizationStatus: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** Whether the user is authorized. */
public enum UserAuthorizationStatus {
    AUTHORIZED, UNAUTHORIZED
}
