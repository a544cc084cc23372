// Stand-in for the UI toolkit runtime's composition local (an outside library no registry
// serves): a key whose value is provided to the code composed inside LocalProviders.provide.
package unnamed;

import kotlin.Pair;

public final class CompositionLocalKey {
    /** What consume gives where no value is provided. */
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Pair<CompositionLocalKey, Object> provides(Object value) {
        return new Pair<>(this, value);
    }
}
