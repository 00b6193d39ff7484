/*
 * Converts SDK model results into plain maps, lists and strings for the host's reply, choosing the
 * conversion by id. A purchase becomes an ordered map of its fields, availability becomes
 * isAvailable plus the cause's message, and any other id takes an enum constant's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;

/** Turns a result into what the host is sent: 9 a purchase, 7 a list of them, 10 availability, else an enum's name. */
public final class ResultMapper implements Function<Object, Object> {
    private final int id;

    public ResultMapper(int id) {
        this.id = id;
    }

    @Override
    public Object apply(Object value) {
        switch (id) {
            case 9:
                return toMap((Purchase) value);
            case 7:
                List<Object> purchases = new ArrayList<>();
                for (Object purchase : (List<?>) value) {
                    purchases.add(toMap((Purchase) purchase));
                }
                return purchases;
            case 10:
                PurchaseAvailabilityResult result = (PurchaseAvailabilityResult) value;
                // LinkedHashMap keeps insertion order, so toString shows isAvailable before cause;
                // a null cause maps to a null value.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("isAvailable", result.isAvailable);
                map.put("cause", result.cause == null ? null : result.cause.getMessage());
                return map;
            default:
                // The default branch expects an Enum; any other value throws ClassCastException.
                return ((Enum<?>) value).name();
        }
    }

    private static Map<String, Object> toMap(Purchase purchase) {
        // Key order here fixes the toString form the tests compare: purchaseId, productId,
        // productType, status, acknowledgementState, quantity, developerPayload.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("purchaseId", purchase.purchaseId.getValue());
        map.put("productId", purchase.productId.getValue());
        map.put("productType", purchase.productType.name());
        map.put("status", purchase.status.name());
        map.put("acknowledgementState", purchase.acknowledgementState.name());
        map.put("quantity", purchase.quantity.getValue());
        // A purchase without a payload keeps the key with a null value instead of dropping it.
        map.put("developerPayload", purchase.developerPayload == null ? null : purchase.developerPayload.getValue());
        return map;
    }
}
