/*
 * Adapts NetworkClient.createRequest to a Function so a RequestType can be mapped to the client's
 * Single for it.
 */
package unnamed;

import java.util.function.Function;

/** A reference to NetworkClient.createRequest on one client. */
public final class CallableReference implements Function<Object, Object> {
    private final NetworkClient client;

    public CallableReference(int arity, NetworkClient client) {
        this.client = client;
    }

    /**
     * Delegates to the two-argument form; only client is kept.
     */
    public CallableReference(int arity, NetworkClient client, Class<?> owner, String name, String signature, int flags, int mask, int id) {
        this(arity, client);
    }

    @Override
    public Object apply(Object request) {
        // An argument that is not a RequestType fails with ClassCastException.
        return client.createRequest((RequestType) request);
    }
}
