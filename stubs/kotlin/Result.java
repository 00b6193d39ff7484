/*
 * Stand-in for kotlin.Result: kotlin-stdlib is served, but it names these members box-impl and
 * constructor-impl, which Java cannot call.
 */
package kotlin;

/** A boxed outcome: a value, or a Failure holding the exception. */
public final class Result {
    public final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    /** A failed outcome. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
