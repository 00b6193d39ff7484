/*
 * Puts each pair into a new ParamMap in array order, so a repeated key keeps its last value.
 */
package unnamed;

/** Makes parameter maps. */
public final class MapFactory {
    private MapFactory() {
    }

    public static ParamMap of(KeyValue[] pairs) {
        ParamMap map = new ParamMap();
        for (KeyValue pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
