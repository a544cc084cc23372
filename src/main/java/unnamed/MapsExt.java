package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/** Map builders. */
public final class MapsExt {
    private MapsExt() {
    }

    /** An immutable map with the pair's single entry. */
    public static Map mapOf(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
