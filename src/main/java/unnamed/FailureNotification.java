/*
 * Passes one stored error to one FailureListener when run, so PayTask can post that call to the
 * main executor.
 */
package unnamed;

/** Hands an error to a failure listener. */
public final class FailureNotification implements Runnable {
    private final FailureListener listener;
    private final Throwable error;

    public FailureNotification(FailureListener listener, Throwable error, int id) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onFailure(error);
    }
}
