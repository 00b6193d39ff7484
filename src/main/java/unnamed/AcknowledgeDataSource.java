package unnamed;

/** The remote source of acknowledgement updates. */
public final class AcknowledgeDataSource {
    public final NetworkClient client;

    public AcknowledgeDataSource(NetworkClient client) {
        this.client = client;
    }
}
