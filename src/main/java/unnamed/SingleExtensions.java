/*
 * map wraps the source in a SingleOperator of mode 0, which applies the function to the source's
 * value on each get.
 */
package unnamed;

import java.util.function.Function;

/** Mapping of singles. */
public final class SingleExtensions {
    private SingleExtensions() {
    }

    public static SingleOperator map(Single source, Function<Object, Object> function) {
        return new SingleOperator(source, function, 0);
    }
}
