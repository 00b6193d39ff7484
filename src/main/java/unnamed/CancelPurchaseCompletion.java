/*
 * Turns the Boolean outcome of a cancel into the final value: true gives null, and false throws an
 * error naming the purchase.
 */
package unnamed;

import java.util.function.Function;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Ends a cancel: null when the purchase was cancelled, else an error. */
public final class CancelPurchaseCompletion implements Function<Object, Object> {
    private final PurchaseId purchaseId;

    public CancelPurchaseCompletion(PurchaseId purchaseId, CancelPurchaseUseCase useCase) {
        this.purchaseId = purchaseId;
    }

    @Override
    public Object apply(Object done) {
        // done must be a non-null Boolean; null fails unboxing with NullPointerException.
        if (!(Boolean) done) {
            // For example, id "p1" gives "Purchase p1 was not cancelled".
            throw new RuStorePaymentException.RuStorePaymentCommonException("Purchase " + purchaseId.getValue() + " was not cancelled", null, 2, null);
        }
        return null;
    }
}
