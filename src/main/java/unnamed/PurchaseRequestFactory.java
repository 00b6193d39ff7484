/*
 * Builds the HTTP request for one purchase by id: kind 0 is a bodiless GET of /purchases/{id}, and
 * any other kind is a POST to /purchases/{id}/cancel with an empty JSON object as body.
 */
package unnamed;

import java.util.concurrent.Callable;
import ru.rustore.sdk.pay.model.PurchaseId;

/** Kind 0 gets a purchase; 1 cancels it. */
public final class PurchaseRequestFactory implements Callable<RequestType> {
    private final PurchaseId purchaseId;
    private final int kind;

    public PurchaseRequestFactory(PurchaseId purchaseId, int kind) {
        this.purchaseId = purchaseId;
        this.kind = kind;
    }

    @Override
    public RequestType call() {
        String path = "/purchases/" + purchaseId.getValue();
        return kind == 0 ? new RequestType("GET", path, null) : new RequestType("POST", path + "/cancel", "{}");
    }
}
