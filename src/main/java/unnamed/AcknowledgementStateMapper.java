package unnamed;

import ru.rustore.sdk.pay.model.AcknowledgementState;

/** Maps the pay service's acknowledgement state to the model. */
public final class AcknowledgementStateMapper {
    public AcknowledgementState mapToModel(String state) {
        return AcknowledgementState.valueOf(state);
    }
}
