/*
 * Defers a Callable until get; each get calls it again and lets its checked exceptions pass
 * through unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

/** The value of a callable. */
public final class SingleFromCallable extends Single {
    private final Callable<?> callable;

    public SingleFromCallable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public Object get() throws Exception {
        return callable.call();
    }
}
