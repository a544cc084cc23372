/*
 * A single shared map of no entries; AbstractMap derives lookups, size and equality from the empty
 * entry set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared map without entries. */
public final class EmptyMapRef extends AbstractMap {
    public static final EmptyMapRef INSTANCE = new EmptyMapRef();

    private EmptyMapRef() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
