/*
 * Holds one outcome and its listeners under the task's lock. complete stores only the first value,
 * as a boxed Result. tell posts each listener's call to the single main thread and then clears
 * both lists. A listener added after completion is told at once, so addListeners and complete may
 * come in either order, and each listener is told at most once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.Result;

/** An outcome to come, told to its listeners on the main executor once it is done. */
public final class PayTask {
    public Object result;
    public final List<ListenerEntry> successListeners = new ArrayList<>();
    public final List<FailureListener> failureListeners = new ArrayList<>();

    public static void post(Runnable action) {
        PayDispatchers.main().execute(action);
    }

    public synchronized void addListeners(Consumer<Object> onSuccess, FailureListener onFailure) {
        if (onSuccess != null) {
            // With onSuccess given, onFailure is kept beside it. With only onFailure, it goes to
            // the failure-only list.
            successListeners.add(new ListenerEntry(onSuccess, onFailure == null ? null : onFailure::onFailure));
        } else {
            failureListeners.add(onFailure);
        }
        // Only the new listener is told, since tell cleared the earlier ones.
        if (result != null) {
            tell();
        }
    }

    /** Stores value, a Result.Failure for an error, unless a result is stored already. */
    public synchronized void complete(Object value) {
        // Later calls are ignored once a result is stored.
        if (result == null) {
            result = Result.box_impl(Result.constructor_impl(value));
            tell();
        }
    }

    private void tell() {
        Object value = ((Result) result).value;
        // A Result.Failure value is an error; any other value, null included, is a success.
        Throwable error = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        // On error, a success entry without a failure handler is skipped.
        for (ListenerEntry entry : successListeners) {
            if (error == null) {
                post(() -> entry.onSuccess.accept(value));
            } else if (entry.onFailure != null) {
                post(new FailureDispatch(entry.onFailure, error, 1));
            }
        }
        // Failure-only listeners are told only on error; on success they are just cleared.
        for (FailureListener listener : failureListeners) {
            if (error != null) {
                post(new FailureNotification(listener, error, 5));
            }
        }
        // Clearing keeps a listener from firing again when a later addListeners calls tell.
        successListeners.clear();
        failureListeners.clear();
    }
}
