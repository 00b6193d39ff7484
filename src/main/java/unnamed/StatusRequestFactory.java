/*
 * A singleton Callable whose every call builds a new bodiless GET request for /status.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Asks for the user's status. */
public enum StatusRequestFactory implements Callable<RequestType> {
    INSTANCE;

    @Override
    public RequestType call() {
        return new RequestType("GET", "/status", null);
    }
}
