package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;

/**
 * Builds modifiers from props. Each config is a map whose "type" names a factory in registry; the
 * factory gets the config, scope, dispatcher and owner and returns one element.
 */
public final class ModifierRegistry {
    public static final LinkedHashMap<String, Function4<Map<String, Object>, Object, Object, Object, Object>> registry =
            new LinkedHashMap<>();

    private ModifierRegistry() {
    }

    /** Chains the elements of the configs in order; a type without a factory adds nothing. */
    public static ModifierRef buildModifier(List<Map<String, Object>> configs, Object scope, Object dispatcher,
            Object owner, ComposerApi composer, int changed) {
        ModifierRef modifier = ModifierRef.EMPTY;
        for (Map<String, Object> config : configs) {
            Function4<Map<String, Object>, Object, Object, Object, Object> factory = registry.get(config.get("type"));
            if (factory != null) {
                modifier = modifier.then(factory.invoke(config, scope, dispatcher, owner));
            }
        }
        return modifier;
    }
}
