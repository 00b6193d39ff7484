/*
 * Stores the first value the initializer gives and returns it on later calls.
 */
package unnamed;

import java.util.function.Supplier;

/** A value made once, on first use. */
public final class Lazy<T> {
    private final Supplier<T> initializer;
    private T value;

    public Lazy(Supplier<T> initializer) {
        this.initializer = initializer;
    }

    /**
     * synchronized, so concurrent first callers run the initializer once. A null result is not
     * stored, so the initializer runs again next time.
     */
    public synchronized T getValue() {
        if (value == null) {
            value = initializer.get();
        }
        return value;
    }
}
