/*
 * Builds the SDK's object graph from AppContext. One NetworkClient on pay.api.url is shared by the
 * purchase, action, acknowledge, status and availability sources. purchase() runs three steps in
 * order inside one Single: POST /purchases, then handing the paymentUrl to the launcher, then
 * reading the purchase back. Each step waits for its body through get() before the next starts.
 * The read-back is mapped by purchaseRepository's mapper, so a purchase made here has the same
 * model shape as one fetched on its own.
 */
package unnamed;

import org.json.JSONObject;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;

/** The pay SDK's parts, all on one NetworkClient to setting pay.api.url, and the purchase itself. */
public final class PayInteractor {
    public final PurchaseRepository purchaseRepository;
    public final GetPurchaseUseCase getPurchaseUseCase;
    public final ConfirmPurchaseUseCase confirmPurchaseUseCase;
    public final CancelPurchaseUseCase cancelPurchaseUseCase;
    public final AcknowledgeUseCase acknowledgeUseCase;
    public final StatusUseCase statusUseCase;
    public final AvailabilityUseCase availability;
    public final DeeplinkProvider deeplinkProvider;
    public final PayAnalytics analytics;
    private final NetworkClient client;

    public PayInteractor(AppContext context) {
        client = new NetworkClient(context.settings.getProperty("pay.api.url"));
        purchaseRepository = new PurchaseRepository(new PurchaseRemoteDataSource(new PurchaseApi(client)), new PurchaseMapper());
        getPurchaseUseCase = new GetPurchaseUseCase(purchaseRepository);
        // One actions repository is shared by confirm and cancel.
        PurchaseActionsRepository actions = new PurchaseActionsRepository(new PurchaseActionsDataSource(new PurchaseActionsApi(client)));
        confirmPurchaseUseCase = new ConfirmPurchaseUseCase(actions);
        cancelPurchaseUseCase = new CancelPurchaseUseCase(actions);
        acknowledgeUseCase = new AcknowledgeUseCase(new AcknowledgeRepository(new AcknowledgeDataSource(client)), new AcknowledgementStateMapper());
        statusUseCase = new StatusUseCase(new StatusRepository(new StatusDataSource(client)));
        availability = new AvailabilityUseCase(new AvailabilityDataSource(client));
        deeplinkProvider = new DeeplinkProvider(context);
        analytics = new PayAnalytics(context);
    }

    /** Creates the invoice, shows its payment page through launcher when there is one, then reads the purchase back. */
    public PayTask purchase(ProductPurchaseParams params, PurchaseFlow flow, SdkTheme theme, PurchaseLauncher launcher) {
        return TaskAdapters.toTask(new SingleFromCallable(() -> {
            // putOpt leaves out each optional parameter that is null. Theme is sent by its enum
            // name, for example "DARK".
            JSONObject invoice = new JSONObject().put("productId", params.productId.getValue())
                    .put("purchaseType", flow.purchaseType).put("preferred", flow.preferred).put("theme", theme.name())
                    .putOpt("quantity", params.quantity == null ? null : params.quantity.getValue())
                    .putOpt("orderId", params.orderId == null ? null : params.orderId.getValue())
                    .putOpt("developerPayload", params.developerPayload == null ? null : params.developerPayload.getValue())
                    .putOpt("appUserId", params.appUserId == null ? null : params.appUserId.getValue())
                    .putOpt("appUserEmail", params.appUserEmail == null ? null : params.appUserEmail.getValue());
            // The invoice reply must carry purchaseId and paymentUrl, or getString throws
            // JSONException and the task fails.
            JSONObject created = new JSONObject((String) client.createRequest(new RequestType("POST", "/purchases", invoice.toString())).get());
            // With no launcher, no page is shown and the purchase is read straight after creation.
            if (launcher != null) {
                launcher.send(created.getString("paymentUrl"));
            }
            PurchaseId purchaseId = new PurchaseId(created.getString("purchaseId"));
            // Reads the new purchase by the id the invoice returned.
            Object purchase = client.createRequest(new PurchaseRequestFactory(purchaseId, 0).call()).get();
            return purchaseRepository.mapper.mapToModel(new JSONObject((String) purchase));
        }));
    }
}
