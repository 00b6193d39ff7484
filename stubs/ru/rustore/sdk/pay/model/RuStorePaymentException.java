/* Stand-in for the pay SDK's exception classes: the SDK is not served by any registry here. */
package ru.rustore.sdk.pay.model;

/** An error of the pay SDK. */
public abstract class RuStorePaymentException extends RuntimeException {
    protected RuStorePaymentException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Thrown when a call is made before the client is created. */
    public static final class RuStorePayClientNotCreated extends RuStorePaymentException {
        public RuStorePayClientNotCreated(String message, Throwable cause, int mask, Object marker) {
            super(message, cause);
        }
    }

    /** Any other failure of a pay call. */
    public static final class RuStorePaymentCommonException extends RuStorePaymentException {
        public RuStorePaymentCommonException(String message, Throwable cause, int mask, Object marker) {
            super(message, cause);
        }
    }
}
