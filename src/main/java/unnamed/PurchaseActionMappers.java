package unnamed;

import java.util.function.Function;
import org.json.JSONObject;

/** Whether the purchase's status is the constant's name. */
public enum PurchaseActionMappers implements Function<Object, Object> {
    CONFIRMED, CANCELLED;

    @Override
    public Object apply(Object purchase) {
        return ((JSONObject) purchase).getString("status").equals(name());
    }
}
