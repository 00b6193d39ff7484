/*
 * Builds the GET request that lists purchases, adding one query parameter for each non-null filter
 * in the fixed order productType, status, acknowledgementState, with the enum constant's name as
 * value.
 */
package unnamed;

import java.util.StringJoiner;
import java.util.concurrent.Callable;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.ProductType;

/** Lists the purchases that match every filter that is not null. */
public final class PurchasesFilterRequest implements Callable<RequestType> {
    private static final String[] NAMES = {"productType", "status", "acknowledgementState"};

    private final Enum<?>[] filters;

    public PurchasesFilterRequest(ProductType productType, Enum<?> status, AcknowledgementState acknowledgementState, int mask) {
        filters = new Enum<?>[] {productType, status, acknowledgementState};
    }

    @Override
    public RequestType call() {
        // With every filter null the joiner still yields its prefix, /purchases? with nothing
        // after it; status CANCELLED alone gives /purchases?status=CANCELLED.
        StringJoiner query = new StringJoiner("&", "/purchases?", "");
        // NAMES and filters are parallel arrays of equal length, so index i pairs each query name
        // with its filter.
        for (int i = 0; i < NAMES.length; i++) {
            if (filters[i] != null) {
                query.add(NAMES[i] + "=" + filters[i].name());
            }
        }
        return new RequestType("GET", query.toString(), null);
    }
}
