package unnamed;

/** Asks for the user's authorization status. */
public final class StatusUseCase {
    public final StatusRepository repository;

    public StatusUseCase(StatusRepository repository) {
        this.repository = repository;
    }
}
