/*
 * Only holds the acknowledge repository and the mapper that turns the service's state strings into
 * AcknowledgementState values.
 */
package unnamed;

/** Updates a purchase's acknowledgement state. */
public final class AcknowledgeUseCase {
    public final AcknowledgeRepository repository;
    public final AcknowledgementStateMapper mapper;

    public AcknowledgeUseCase(AcknowledgeRepository repository, AcknowledgementStateMapper mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }
}
