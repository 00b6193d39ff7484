/*
 * Turns RequestType values into Singles that, when run, make one HTTP call to baseUrl plus path.
 * The Single yields the response body as a UTF-8 string.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Sends requests to the pay service over HTTP. */
public final class NetworkClient {
    private final String baseUrl;

    public NetworkClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A Single of the response body; a code of 400 or more fails with the error body as message. */
    public Single createRequest(RequestType request) {
        return new SingleFromCallable(() -> {
            // baseUrl and path are joined as plain text. The paths here begin with "/", so a
            // baseUrl ending in "/" would give "//".
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + request.path).openConnection();
            connection.setRequestMethod(request.method);
            // Output is enabled and the body written only when one is present, so GET
            // /availability sends none.
            if (request.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.getBytes(UTF_8));
                }
            }
            // getResponseCode sends the request if it is not sent yet, and reads the status.
            int code = connection.getResponseCode();
            // For a status of 400 or more, HttpURLConnection gives the body through
            // getErrorStream, because getInputStream would throw.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                String body = new String(in.readAllBytes(), UTF_8);
                if (code >= 400) {
                    // The error body itself becomes the exception's message, so the service's text
                    // reaches the caller.
                    throw new RuStorePaymentException.RuStorePaymentCommonException(body, null, 2, null);
                }
                return body;
            }
        });
    }
}
