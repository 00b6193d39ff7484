/*
 * A ThreadPoolExecutor whose threads are all daemon threads.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A pool of daemon threads. */
public final class PayExecutor extends ThreadPoolExecutor {
    public PayExecutor(int corePoolSize, int maximumPoolSize, BlockingQueue<Runnable> queue) {
        // Idle threads beyond the core size stop after 60 seconds. Daemon threads do not keep the
        // JVM running once main returns.
        super(corePoolSize, maximumPoolSize, 60, TimeUnit.SECONDS, queue, runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        });
    }
}
