package unnamed;

/** Gives the store app's install state. */
public final class StoreStateSource {
    public final StoreStateRepository repository;

    public StoreStateSource(StoreStateRepository repository) {
        this.repository = repository;
    }
}
