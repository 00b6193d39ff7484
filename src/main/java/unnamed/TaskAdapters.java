package unnamed;

import kotlin.Result;

/** Runs singles as tasks. */
public final class TaskAdapters {
    private TaskAdapters() {
    }

    /** A task completed on io with the single's value, or its error. */
    public static PayTask toTask(Single single) {
        PayTask task = new PayTask();
        PayDispatchers.io().execute(() -> {
            Object value;
            try {
                value = single.get();
            } catch (Exception e) {
                value = new Result.Failure(e);
            }
            task.complete(value);
        });
        return task;
    }
}
