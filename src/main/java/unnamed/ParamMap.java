package unnamed;

import java.util.LinkedHashMap;

/** An event's parameters, in the order they are put. */
public final class ParamMap extends LinkedHashMap<String, String> {
    public ParamMap build() {
        ParamMap copy = new ParamMap();
        copy.putAll(this);
        return copy;
    }
}
