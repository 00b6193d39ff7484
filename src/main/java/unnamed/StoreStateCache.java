package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The cached store app install state; empty when no store app is known. */
public final class StoreStateCache {
    public final AtomicReference<StoreInstallState> current;

    public StoreStateCache(AtomicReference<StoreInstallState> current) {
        this.current = current;
    }
}
