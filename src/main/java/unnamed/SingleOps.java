/*
 * scheduleOn wraps the source in a ScheduledSingle that runs it on the subscribeOn executor.
 */
package unnamed;

/** Scheduling of singles. */
public final class SingleOps {
    private SingleOps() {
    }

    public static ScheduledSingle scheduleOn(PayExecutor subscribeOn, Single source, PayExecutor observeOn) {
        return new ScheduledSingle(source, subscribeOn);
    }
}
