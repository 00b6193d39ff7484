/*
 * Post-processes a response by numeric id. Ids 2 and 5 parse a JSON body string and return one
 * string field, and 6 maps an already parsed JSONArray to a List of Purchase models through the
 * owning repository's mapper. Any other id parses the value string as a UserAuthorizationStatus
 * name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONObject;
import ru.rustore.sdk.pay.model.UserAuthorizationStatus;

/** 2 reads a body's status, 5 its acknowledgementState, 6 maps a JSONArray to purchases, 19 reads a UserAuthorizationStatus. */
public final class ResponseTransform implements Function<Object, Object> {
    private final int id;
    private final Object owner;

    public ResponseTransform(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        switch (id) {
            case 2:
                return new JSONObject((String) value).getString("status");
            case 5:
                return new JSONObject((String) value).getString("acknowledgementState");
            case 6:
                List<Object> purchases = new ArrayList<>();
                for (Object purchase : (JSONArray) value) {
                    // For id 6, owner must be a PurchaseRepository and each array element a
                    // JSONObject, or the casts throw ClassCastException.
                    purchases.add(((PurchaseRepository) owner).mapper.mapToModel((JSONObject) purchase));
                }
                return purchases;
            default:
                // Any unlisted id lands here, so a string that is no constant name throws
                // IllegalArgumentException from valueOf.
                return UserAuthorizationStatus.valueOf((String) value);
        }
    }
}
