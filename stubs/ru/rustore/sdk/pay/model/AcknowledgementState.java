/* Stand-in for the pay SDK's model enum AcknowledgementState: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** Whether a purchase is acknowledged. */
public enum AcknowledgementState {
    ACKNOWLEDGED, UNACKNOWLEDGED, UNKNOWN
}
