package unnamed;

import java.util.function.Consumer;

/** Replies a task's outcome: id 2 replies the purchase, any other id null; a failure replies the error. */
public final class TaskCallbackAdapter implements Consumer<Object>, FailureListener {
    private final ResultCallback callback;
    private final int id;

    public TaskCallbackAdapter(ResultCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        callback.success(id == 2 ? new ResultMapper(9).apply(value) : null);
    }

    @Override
    public void onFailure(Throwable error) {
        callback.error(error);
    }
}
