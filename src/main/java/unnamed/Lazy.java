package unnamed;

import java.util.function.Supplier;

/** A value made once, on first use. */
public final class Lazy {
    private final Supplier<Object> initializer;
    private Object value;

    public Lazy(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (value == null) {
            value = initializer.get();
        }
        return value;
    }
}
