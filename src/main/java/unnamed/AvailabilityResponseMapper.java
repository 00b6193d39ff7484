/*
 * Parses the availability answer's JSON text into a result, or into an error when purchases are
 * unavailable.
 */
package unnamed;

import java.util.function.Function;
import org.json.JSONObject;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** An available answer gives an available result; any other fails with its cause. */
public enum AvailabilityResponseMapper implements Function<Object, Object> {
    INSTANCE;

    @Override
    public Object apply(Object body) {
        JSONObject answer = new JSONObject((String) body);
        // getBoolean throws JSONException when "available" is missing or is not a boolean.
        if (!answer.getBoolean("available")) {
            // optString gives an empty message when "cause" is missing.
            throw new RuStorePaymentException.RuStorePaymentCommonException(answer.optString("cause"), null, 2, null);
        }
        // A successful check carries no cause.
        return new PurchaseAvailabilityResult(true, null);
    }
}
