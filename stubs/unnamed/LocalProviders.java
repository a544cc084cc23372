// Stand-in for the UI toolkit runtime's local provider (an outside library no registry serves):
// composes content with one composition local set to a value.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(Pair<CompositionLocalKey, Object> value, ComposableBlock content, ComposerApi composer,
            int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        Map<CompositionLocalKey, Object> outer = impl.locals;
        impl.locals = new HashMap<>(outer);
        impl.locals.put(value.getFirst(), value.getSecond());
        try {
            content.invoke(impl, 0);
        } finally {
            impl.locals = outer;
        }
    }
}
