/*
 * Wraps a method found by reflection as a Function: apply calls it on the fixed receiver with the
 * one argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.Function;

/** A reference to the public one-argument method name of owner, called on receiver. */
public final class MethodReference implements Function<Object, Object> {
    private final Object receiver;
    private final Method method;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int mask, int id) {
        this.receiver = receiver;
        // getMethods lists public methods, inherited ones included. The first one with a matching
        // name and a single parameter is taken, and NoSuchElementException is thrown when there is
        // none.
        this.method = Arrays.stream(owner.getMethods())
                .filter(candidate -> candidate.getName().equals(name) && candidate.getParameterCount() == 1).findFirst().orElseThrow();
    }

    @Override
    public Object apply(Object argument) {
        try {
            return method.invoke(receiver, argument);
        } catch (InvocationTargetException e) {
            // A RuntimeException thrown by the target is rethrown as it is. A checked exception is
            // wrapped in IllegalStateException, so callers see the target's own error rather than
            // the reflection wrapper.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
