/*
 * Passes one stored error to one FailureHandler when run, so PayTask can post that call to the
 * main executor.
 */
package unnamed;

/** Hands an error to a failure handler. */
public final class FailureDispatch implements Runnable {
    private final FailureHandler handler;
    private final Throwable error;

    public FailureDispatch(FailureHandler handler, Throwable error, int id) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public void run() {
        handler.handle(error);
    }
}
