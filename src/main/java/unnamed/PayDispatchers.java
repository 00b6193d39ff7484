/*
 * Two shared executors used across the SDK.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;

/** The SDK's executors: io for requests, main for listeners. */
public final class PayDispatchers {
    /**
     * No core threads, no upper bound, and a SynchronousQueue: each request gets an idle thread or
     * a new one.
     */
    private static final PayExecutor IO = new PayExecutor(0, Integer.MAX_VALUE, new SynchronousQueue<>());
    /**
     * One thread and an unbounded queue, so listeners run one at a time in the order they are
     * posted.
     */
    private static final PayExecutor MAIN = new PayExecutor(1, 1, new LinkedBlockingQueue<>());

    private PayDispatchers() {
    }

    public static PayExecutor io() {
        return IO;
    }

    public static PayExecutor main() {
        return MAIN;
    }
}
