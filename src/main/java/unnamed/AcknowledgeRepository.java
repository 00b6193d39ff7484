/*
 * Only holds the acknowledge data source it is given.
 */
package unnamed;

/** Sends acknowledgement updates. */
public final class AcknowledgeRepository {
    public final AcknowledgeDataSource dataSource;

    public AcknowledgeRepository(AcknowledgeDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
