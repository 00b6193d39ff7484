package unnamed;

/** The remote source of the user's status. */
public final class StatusDataSource {
    public final NetworkClient client;

    public StatusDataSource(NetworkClient client) {
        this.client = client;
    }
}
