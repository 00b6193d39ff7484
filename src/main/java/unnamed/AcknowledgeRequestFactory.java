/*
 * Builds, when called, the POST request that sets one purchase's acknowledgement state. The
 * state's enum name goes in the JSON body and the purchase id goes in the path.
 */
package unnamed;

import java.util.concurrent.Callable;
import org.json.JSONObject;
import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.PurchaseId;

/** Sets a purchase's acknowledgement state, with the payload when there is one. */
public final class AcknowledgeRequestFactory implements Callable<RequestType> {
    private final PurchaseId purchaseId;
    private final AcknowledgementState acknowledgementState;
    private final DeveloperPayload developerPayload;

    public AcknowledgeRequestFactory(PurchaseId purchaseId, AcknowledgeDataSource dataSource,
            AcknowledgementState acknowledgementState, DeveloperPayload developerPayload, int mask) {
        this.purchaseId = purchaseId;
        this.acknowledgementState = acknowledgementState;
        this.developerPayload = developerPayload;
    }

    @Override
    public RequestType call() {
        // putOpt leaves out a null value, so with no payload the body is just
        // {"acknowledgementState":"ACKNOWLEDGED"}.
        JSONObject body = new JSONObject().put("acknowledgementState", acknowledgementState.name())
                .putOpt("developerPayload", developerPayload == null ? null : developerPayload.getValue());
        // For example, id "p1" gives POST /purchases/p1/acknowledgement.
        return new RequestType("POST", "/purchases/" + purchaseId.getValue() + "/acknowledgement", body.toString());
    }
}
