package unnamed;

import java.util.function.Function;

/** Mode 1: the Single that function returns for the value; 4: the value, or function of the error; else function of the value. */
public final class SingleOperator extends Single {
    private final Single source;
    private final Function<Object, Object> function;
    private final int mode;

    public SingleOperator(Single source, Function<Object, Object> function, int mode) {
        this.source = source;
        this.function = function;
        this.mode = mode;
    }

    @Override
    public Object get() throws Exception {
        if (mode == 4) {
            try {
                return source.get();
            } catch (Exception e) {
                return function.apply(e);
            }
        }
        Object value = function.apply(source.get());
        return mode == 1 ? ((Single) value).get() : value;
    }
}
