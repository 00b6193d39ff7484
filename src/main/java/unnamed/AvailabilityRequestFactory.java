/*
 * Each call gives the same request: GET /availability with no body.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Asks whether purchases are available. */
public final class AvailabilityRequestFactory implements Callable<RequestType> {
    public AvailabilityRequestFactory(AvailabilityDataSource dataSource, int mask) {
    }

    @Override
    public RequestType call() {
        return new RequestType("GET", "/availability", null);
    }
}
