package unnamed;

import java.util.function.Consumer;

/** Passes what it is sent on to its target. */
public final class PurchaseLauncher {
    private final Consumer<Object> target;

    public PurchaseLauncher(Consumer<Object> target) {
        this.target = target;
    }

    public void send(Object value) {
        target.accept(value);
    }
}
