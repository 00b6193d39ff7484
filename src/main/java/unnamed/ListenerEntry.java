package unnamed;

import java.util.function.Consumer;

/** A success listener of a PayTask with its optional failure handler. */
public final class ListenerEntry {
    public final Consumer<Object> onSuccess;
    public final FailureHandler onFailure;

    public ListenerEntry(Consumer<Object> onSuccess, FailureHandler onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
