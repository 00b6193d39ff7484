package unnamed;

import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONObject;

/** Parses a response body: kind 0 as a JSONObject, 1 as a JSONArray. */
public final class RemoteResponseMapper implements Function<Object, Object> {
    private final int kind;

    public RemoteResponseMapper(PurchaseRemoteDataSource dataSource, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object body) {
        return kind == 0 ? new JSONObject((String) body) : new JSONArray((String) body);
    }
}
