/*
 * Packs a result or an error into the reply list the host reads and hands it to the launcher: a
 * one-element list on success, or the error's simple class name followed by its message.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

/** Replies to the host: [value], or [ErrorSimpleName, message]. */
public final class ResultCallback {
    private final PurchaseLauncher launcher;

    public ResultCallback(PurchaseLauncher launcher, int id) {
        this.launcher = launcher;
    }

    public void success(Object value) {
        launcher.send(Collections.singletonList(value));
    }

    /**
     * A null message still gives a two-element list, with null as its second element.
     */
    public void error(Throwable error) {
        launcher.send(Arrays.asList(error.getClass().getSimpleName(), error.getMessage()));
    }
}
