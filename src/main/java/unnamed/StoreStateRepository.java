package unnamed;

/** Keeps the store app's install state. */
public final class StoreStateRepository {
    public final StoreStateCache cache;

    public StoreStateRepository(StoreStateCache cache) {
        this.cache = cache;
    }
}
