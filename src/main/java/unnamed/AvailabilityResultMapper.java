package unnamed;

import java.util.function.Function;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;

/** Turns the availability check's error into an unavailable result with that cause. */
public enum AvailabilityResultMapper implements Function<Object, Object> {
    INSTANCE;

    @Override
    public Object apply(Object error) {
        return new PurchaseAvailabilityResult(false, (Throwable) error);
    }
}
