/*
 * Reads stdin line by line and runs each non-blank line, a JSON array, as one PurchaseTask. The
 * first element is the action id, and the remaining elements become Java arguments through
 * argument(). Before the loop, main starts the backend and points pay.api.url at its url. It then
 * gives RuStorePayClientImpl.init the app context. The PaySheet shared by every task opens each
 * URL it is handed and closes the stream at once. Each task's reply is printed, or [simple
 * exception name, message] when it fails or times out. The backend is stopped once input ends.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;
import paybackend.PayBackendStub;
import unnamed.AppContext;
import unnamed.PaySheet;
import unnamed.PurchaseLauncher;
import unnamed.PurchaseTask;
import unnamed.RuStorePayClientImpl;

/** The host's part: runs one PurchaseTask a line of stdin, [actionId, arg...], against the stand-in pay service. */
public final class PayExample {
    /**
     * Matches text such as "ProductTypeDto.SUBSCRIPTION": a capitalized class name, a dot, then an
     * upper-case constant name.
     */
    private static final Pattern CONSTANT = Pattern.compile("([A-Z]\\w*)\\.([A-Z][A-Z0-9_]*)");

    public static void main(String[] args) throws IOException {
        PayBackendStub backend = new PayBackendStub(0);
        Properties settings = new Properties();
        settings.setProperty("pay.api.url", backend.url);
        // The first command-line argument, when given, replaces the default deeplink.
        settings.setProperty("pay.deeplink", args.length > 0 ? args[0] : "example://pay");
        settings.setProperty("pay.sdk.type", "example");
        RuStorePayClientImpl.init(new AppContext("com.example.pay", settings));
        // A headless window: it loads the page it is shown.
        PaySheet sheet = new PaySheet(url -> {
            try {
                // The stream is opened only to make the request. An IOException is wrapped in
                // UncheckedIOException so it leaves the callback unchecked.
                new URL(url).openStream().close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // readLine returns null at end of input, which ends the loop.
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println(call(sheet, new JSONArray(line)));
            }
        }
        backend.stop();
    }

    private static Object call(PaySheet sheet, JSONArray call) {
        try {
            List<Object> list = new ArrayList<>();
            // Element 0 is the action id, so arguments start at index 1. For example, [3, 5,
            // "ProductTypeDto.SUBSCRIPTION"] runs action 3 with [5L, ProductTypeDto.SUBSCRIPTION].
            for (int i = 1; i < call.length(); i++) {
                list.add(argument(call.get(i)));
            }
            CompletableFuture<Object> reply = new CompletableFuture<>();
            // reply::complete is the only thing that completes the future, so the launcher's
            // callback supplies the printed reply.
            new PurchaseTask(sheet, call.getInt(0)).run(list, new PurchaseLauncher(reply::complete));
            // After 30 seconds, get throws TimeoutException, which the catch below reports like
            // any other error.
            return reply.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            return Arrays.asList(e.getClass().getSimpleName(), e.getMessage());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object argument(Object value) throws ClassNotFoundException {
        // JSON null becomes Java null.
        if (value == JSONObject.NULL) {
            return null;
        }
        // Every number is narrowed to long, so 2.7 becomes 2.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Matcher constant = CONSTANT.matcher(value.toString());
        // Only strings become constants. An unknown class throws ClassNotFoundException and an
        // unknown constant throws IllegalArgumentException; call() catches both. Any other value
        // is passed on as the org.json object.
        if (value instanceof String && constant.matches()) {
            return Enum.valueOf((Class<Enum>) Class.forName("unnamed." + constant.group(1)), constant.group(2));
        }
        return value;
    }
}
