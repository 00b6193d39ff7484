package unnamed;

/** Checks whether purchases are available. */
public final class AvailabilityUseCase {
    public final AvailabilityDataSource dataSource;

    public AvailabilityUseCase(AvailabilityDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
