package unnamed;

import java.util.function.Function;
import org.json.JSONObject;

/** Parses the purchase that a confirm or cancel answers. */
public final class PurchaseActionResponseMapper implements Function<Object, Object> {
    public PurchaseActionResponseMapper(PurchaseActionsDataSource dataSource, int kind) {
    }

    @Override
    public Object apply(Object body) {
        return new JSONObject((String) body);
    }
}
