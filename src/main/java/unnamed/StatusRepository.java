/*
 * Keeps only a reference to the StatusDataSource it was given; it sends no request itself.
 */
package unnamed;

/** Reads the user's status. */
public final class StatusRepository {
    public final StatusDataSource dataSource;

    public StatusRepository(StatusDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
