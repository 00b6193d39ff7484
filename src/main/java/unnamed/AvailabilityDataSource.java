/*
 * Hands out Singles that run availability requests on the shared client.
 */
package unnamed;

import java.util.concurrent.Callable;

/** The remote source of the availability check. */
public final class AvailabilityDataSource {
    public final NetworkClient client;

    public AvailabilityDataSource(NetworkClient client) {
        this.client = client;
    }

    public Single execute(Callable<RequestType> factory) {
        PayExecutor executor = PayDispatchers.io();
        // The factory's Single is scheduled on the io executor. Its RequestType is then passed
        // through CallableReference to client.createRequest.
        return new SingleOperator(SingleOps.scheduleOn(executor, new SingleFromCallable(factory), executor), new CallableReference(0, client), 1);
    }
}
