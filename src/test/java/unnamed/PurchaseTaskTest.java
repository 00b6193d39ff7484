/*
 * End-to-end tests that run PurchaseTask actions by id against a loopback PayBackendStub,
 * initialising the SDK client before each test with that server's URL and a deeplink. Each action
 * replies through a PurchaseLauncher into a CompletableFuture, so run blocks until the reply or a
 * ten-second timeout. The sheet's window callback records each payment URL and fetches it, which
 * settles the invoice: CANCELLED unless backend.pay(true) came first, otherwise CONFIRMED, PAID or
 * ACTIVE by product and flow.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import paybackend.PayBackendStub;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

class PurchaseTaskTest {
    private final List<String> shown = new ArrayList<>();
    /**
     * Loading the URL is what drives the backend's pay route; any failure is rethrown unchecked
     * because the callback cannot throw checked exceptions.
     */
    private final PaySheet sheet = new PaySheet(url -> {
        shown.add(url);
        try {
            new URL(url).openStream().close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    });
    private PayBackendStub backend;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the system pick a free port; backend.url carries the port chosen.
        backend = new PayBackendStub(0);
        // The client instance is static, so each test initialises it again to point at this test's
        // backend.
        init("app://pay");
    }

    @AfterEach
    void stop() {
        backend.stop();
    }

    private void init(String deeplink) {
        Properties settings = new Properties();
        settings.setProperty("pay.api.url", backend.url);
        settings.setProperty("pay.deeplink", deeplink);
        // Replaces RuStorePayClientImpl.instance, which lets errors call init again with another
        // deeplink.
        RuStorePayClientImpl.init(new AppContext("com.test", settings));
    }

    private static List<?> run(PaySdkHolder holder, int actionId, Object... args) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        // The launcher completes the future with whatever list the action replies, whether success
        // or error.
        new PurchaseTask(holder, actionId).run(Arrays.asList(args), new PurchaseLauncher(reply::complete));
        return (List<?>) reply.get(10, TimeUnit.SECONDS);
    }

    private static Map<?, ?> first(List<?> reply) {
        return (Map<?, ?>) reply.get(0);
    }

    /** Buys by action 3 or 4; answers [purchaseId, status]. */
    private List<?> buy(int actionId, String product, Object... typeAndTheme) throws Exception {
        // Argument positions: product id, an unset slot, quantity 2, payload pl and two unset
        // slots; the purchase type and theme follow for action 3, a single extra value for action
        // 4.
        List<Object> args = new ArrayList<>(Arrays.asList(product, null, 2L, "pl", null, null));
        args.addAll(Arrays.asList(typeAndTheme));
        Map<?, ?> purchase = first(run(sheet, actionId, args.toArray()));
        return List.of(purchase.get("purchaseId"), purchase.get("status"));
    }

    @Test
    void statusAndAvailability() throws Exception {
        // Action 99 replies the authorization status name; action 2 replies availability as a map.
        assertEquals(List.of("AUTHORIZED"), run(sheet, 99));
        assertEquals(true, first(run(sheet, 2)).get("isAvailable"));
        // With the server stopped, the availability call fails, and the reply holds false with the
        // failure's message as cause.
        backend.stop();
        Map<?, ?> down = first(run(sheet, 2));
        assertEquals(false, down.get("isAvailable"));
        assertTrue(down.get("cause") != null);
    }

    @Test
    void purchasesAreUnpaidUnlessPaidAndFollowTheirFlow() throws Exception {
        // Before pay(true), loading the page cancels the invoice, so the stored purchase is
        // CANCELLED; the sheet's DARK theme is appended to the shown URL.
        Object id = buy(3, "coins", PreferredPurchaseTypeDto.ONE_STEP, ThemePaySheet.DARK).get(0);
        assertEquals("[{purchaseId=" + id + ", productId=coins, productType=CONSUMABLE_PRODUCT, status=CANCELLED, "
                + "acknowledgementState=UNACKNOWLEDGED, quantity=2, developerPayload=pl}]", run(sheet, 0, id).toString());
        assertEquals(backend.url + "/pay/" + id + "?theme=DARK", shown.get(0));
        backend.pay(true);
        // Once paying, a one-step consumable ends CONFIRMED, a two-step product PAID, coins by
        // action 4 PAID, and the subscription ACTIVE.
        assertEquals("CONFIRMED", buy(3, "coins", PreferredPurchaseTypeDto.ONE_STEP, null).get(1));
        assertEquals("PAID", buy(3, "no_ads", PreferredPurchaseTypeDto.TWO_STEP, null).get(1));
        assertEquals("PAID", buy(4, "coins", (Object) null).get(1));
        assertEquals("ACTIVE", buy(4, "premium", (Object) null).get(1));
        // With a null window no payment page is loaded, so the purchase stays INVOICE_CREATED.
        assertEquals("INVOICE_CREATED", first(run(new PaySheet(null), 4, "coins", null, null, null, null, null, null)).get("status"));
    }

    @Test
    void confirmAndCancelOnlyPaidPurchasesAndLogThem() throws Exception {
        List<String> log = new ArrayList<>();
        // The filter records every analytics entry and returns false, so entries are captured but
        // not published.
        Logger.getLogger("pay.analytics").setFilter(r -> !log.add(r.getLevel() + " " + r.getMessage()));
        Object unpaid = buy(4, "coins", (Object) null).get(0);
        // Confirming (action 5) or cancelling (action 7) an unpaid purchase replies the backend's
        // 409 message as a RuStorePaymentCommonException, yet both attempts are still logged.
        assertEquals(List.of("RuStorePaymentCommonException", "Purchase " + unpaid + " is CANCELLED"), run(sheet, 5, unpaid, null));
        assertEquals("RuStorePaymentCommonException", run(sheet, 7, unpaid).get(0));
        Logger.getLogger("pay.analytics").setFilter(null);
        // The first entry is the confirm attempt's INFO event, with the SDK fields and the
        // purchase id.
        assertEquals("INFO paySheet.purchaseProduct.confirmed {sdkName=ru.rustore.sdk:pay, sdkType=null, sdkVersion=11.1.0, "
                + "sandbox=0, without_rustore=true, package_name=com.test, purchaseId=" + unpaid + "}", log.get(0));
        assertTrue(log.get(1).startsWith("INFO paySheet.purchaseProduct.cancelled {"));
        backend.pay(true);
        Object confirmed = buy(4, "coins", (Object) null).get(0);
        Object cancelled = buy(4, "coins", (Object) null).get(0);
        // Paid coins are PAID after action 4, so confirm and cancel both succeed and each reply a
        // single null.
        assertEquals(Arrays.asList((Object) null), run(sheet, 5, confirmed, "done"));
        assertEquals(Arrays.asList((Object) null), run(sheet, 7, cancelled));
    }

    @Test
    void acknowledgementAndListFilters() throws Exception {
        Object coins = buy(3, "coins", null, null).get(0);
        backend.pay(true);
        Object premium = buy(4, "premium", (Object) null).get(0);
        // Action 6 sets the acknowledgement state and replies the new state's name; passing null
        // yields UNKNOWN.
        assertEquals(List.of("ACKNOWLEDGED"), run(sheet, 6, coins, AcknowledgementStateDto.ACKNOWLEDGED, "ack"));
        assertEquals(List.of("UNKNOWN"), run(sheet, 6, premium, null, null));
        // The backend lists purchases in creation order, so with no filters coins comes before
        // premium.
        assertEquals(List.of(coins, premium), ids(null, null, null));
        assertEquals(List.of(coins), ids(ProductTypeDto.CONSUMABLE_PRODUCT, null, null));
        assertEquals(List.of(coins), ids(null, PurchaseStatus.CANCELLED, null));
        assertEquals(List.of(premium), ids(null, PurchaseStatus.ACTIVE, null));
        assertEquals(List.of(premium), ids(null, null, AcknowledgementStateDto.UNKNOWN));
    }

    private List<?> ids(Object... filters) throws Exception {
        // Action 1 replies one element, the list of purchase maps, and only their ids are kept.
        return ((List<?>) run(sheet, 1, filters).get(0)).stream().map(p -> ((Map<?, ?>) p).get("purchaseId")).toList();
    }

    @Test
    void errors() throws Exception {
        // A product the backend does not know fails with its 404 message.
        assertEquals(List.of("RuStorePaymentCommonException", "Product nothing not found"), run(sheet, 4, "nothing", null, null, null, null, null, null));
        assertEquals(List.of("RuStorePaymentCommonException", "Purchase nope not found"), run(sheet, 0, "nope"));
        init("1bad://x");
        // 1bad starts with a digit, so it fails SchemeRules' pattern, which requires a leading
        // letter.
        assertTrue(run(sheet, 3, "coins", null, null, null, null, null, null, null).get(1).toString().startsWith("Invalid deeplink scheme"));
        // Listing with every filter null replies a single empty list.
        assertEquals(List.of(List.of()), run(sheet, 1, null, null, null));
        RuStorePayClientImpl.instance = null;
        // With no client instance the action throws directly instead of replying through the
        // launcher.
        assertThrows(RuStorePaymentException.RuStorePayClientNotCreated.class, () -> run(sheet, 99));
    }
}
