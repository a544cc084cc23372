package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Map helpers. */
public final class MapAccess {
    private MapAccess() {
    }

    /** The value for key, which may be null if the key is present; a missing key throws. */
    public static Object getValueOrThrow(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
