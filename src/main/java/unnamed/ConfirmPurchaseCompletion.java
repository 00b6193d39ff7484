/*
 * Turns the Boolean outcome of a confirm into the final value: true gives null, and false throws
 * an error naming the purchase.
 */
package unnamed;

import java.util.function.Function;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Ends a confirm: null when the purchase was confirmed, else an error. */
public final class ConfirmPurchaseCompletion implements Function<Object, Object> {
    private final PurchaseId purchaseId;

    public ConfirmPurchaseCompletion(PurchaseId purchaseId, ConfirmPurchaseUseCase useCase) {
        this.purchaseId = purchaseId;
    }

    @Override
    public Object apply(Object done) {
        // done must be a non-null Boolean; null fails unboxing with NullPointerException.
        if (!(Boolean) done) {
            // For example, id "p1" gives "Purchase p1 was not confirmed".
            throw new RuStorePaymentException.RuStorePaymentCommonException("Purchase " + purchaseId.getValue() + " was not confirmed", null, 2, null);
        }
        return null;
    }
}
