/*
 * Builds, when called, the POST request that confirms one purchase. The purchase id goes in the
 * path and any payload goes in the JSON body.
 */
package unnamed;

import java.util.concurrent.Callable;
import org.json.JSONObject;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.PurchaseId;

/** Confirms a purchase, with the payload when there is one. */
public final class ConfirmPurchaseRequest implements Callable<RequestType> {
    private final PurchaseId purchaseId;
    private final DeveloperPayload developerPayload;

    public ConfirmPurchaseRequest(PurchaseId purchaseId, DeveloperPayload developerPayload) {
        this.purchaseId = purchaseId;
        this.developerPayload = developerPayload;
    }

    @Override
    public RequestType call() {
        // putOpt leaves out a null value, so with no payload the body is "{}".
        JSONObject body = new JSONObject().putOpt("developerPayload", developerPayload == null ? null : developerPayload.getValue());
        // For example, id "p1" gives POST /purchases/p1/confirm.
        return new RequestType("POST", "/purchases/" + purchaseId.getValue() + "/confirm", body.toString());
    }
}
