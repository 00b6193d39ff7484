/*
 * Submits the source's get to the executor and blocks the caller on the returned future until the
 * value or an error comes back.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** A source's value worked out on an executor. */
public final class ScheduledSingle extends Single {
    private final Single source;
    private final PayExecutor executor;

    public ScheduledSingle(Single source, PayExecutor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public Object get() throws Exception {
        try {
            return executor.submit(source::get).get();
        } catch (ExecutionException e) {
            // Unwrapping means callers see the source's own exception; a cause that is not an
            // Exception leaves the ExecutionException itself thrown.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
