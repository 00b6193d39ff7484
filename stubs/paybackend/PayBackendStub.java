/*
 * Stand-in for the pay service's server, a billing service that is not rebuilt: it keeps purchases in
 * memory and its payment page leaves every invoice unpaid unless a test's own call pay(true) sets it.
 */
package paybackend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

/** The pay service on loopback, with the products coins, no_ads and premium. */
public final class PayBackendStub {
    private static final Map<String, String> PRODUCTS = Map.of("coins", "CONSUMABLE_PRODUCT",
            "no_ads", "NON_CONSUMABLE_PRODUCT", "premium", "SUBSCRIPTION");

    public final String url;
    private final HttpServer server;
    private final Map<String, JSONObject> purchases = new LinkedHashMap<>();
    private volatile boolean paying;

    public PayBackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void pay(boolean paying) {
        this.paying = paying;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery(), body);
        } catch (IllegalStateException e) {
            code = 409;
            answer = e.getMessage();
        } catch (RuntimeException e) {
            code = 404;
            answer = e.getMessage();
        }
        byte[] bytes = answer.getBytes(UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String route(String method, String path, String query, String body) {
        if (path.equals("/status")) {
            return "{\"status\":\"AUTHORIZED\"}";
        }
        if (path.equals("/availability")) {
            return "{\"available\":true}";
        }
        if (path.equals("/purchases")) {
            return method.equals("POST") ? create(new JSONObject(body)) : list(query);
        }
        String[] parts = path.split("/");
        JSONObject purchase = purchases.get(parts[2]);
        if (purchase == null) {
            throw new NoSuchElementException("Purchase " + parts[2] + " not found");
        }
        String status = purchase.getString("status");
        if (parts[1].equals("pay")) {
            if (status.equals("INVOICE_CREATED")) {
                purchase.put("status", !paying ? "CANCELLED" : purchase.getString("productType").equals("SUBSCRIPTION") ? "ACTIVE"
                        : purchase.getString("purchaseType").equals("TWO_STEP") ? "PAID" : "CONFIRMED");
            }
            return "<html><body>" + purchase.getString("status") + "</body></html>";
        }
        if (parts.length == 3) {
            return purchase.toString();
        }
        JSONObject request = new JSONObject(body);
        if (parts[3].equals("acknowledgement")) {
            purchase.put("acknowledgementState", request.getString("acknowledgementState"));
        } else if (!status.equals("PAID")) {
            throw new IllegalStateException("Purchase " + parts[2] + " is " + status);
        } else {
            purchase.put("status", parts[3].equals("confirm") ? "CONFIRMED" : "CANCELLED");
        }
        purchase.putOpt("developerPayload", request.optString("developerPayload", null));
        return purchase.toString();
    }

    private String create(JSONObject invoice) {
        String productType = PRODUCTS.get(invoice.getString("productId"));
        if (productType == null) {
            throw new NoSuchElementException("Product " + invoice.getString("productId") + " not found");
        }
        String id = UUID.randomUUID().toString();
        purchases.put(id, invoice.put("purchaseId", id).put("productType", productType).put("status", "INVOICE_CREATED")
                .put("acknowledgementState", "UNACKNOWLEDGED").put("quantity", invoice.optInt("quantity", 1)));
        return new JSONObject().put("purchaseId", id).put("paymentUrl", url + "/pay/" + id).toString();
    }

    private String list(String query) {
        JSONArray found = new JSONArray();
        for (JSONObject purchase : purchases.values()) {
            boolean matches = true;
            for (String filter : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
                String[] pair = filter.split("=", 2);
                matches &= pair[1].equals(purchase.optString(pair[0]));
            }
            if (matches) {
                found.put(purchase);
            }
        }
        return found.toString();
    }
}
