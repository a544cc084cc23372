// Stand-in for the UI toolkit runtime's disposable effect (an outside library no registry
// serves): runs the effect on first use and again when its key changes, first running the
// Callback0 the previous run returned to undo it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EffectsApi {
    private EffectsApi() {
    }

    public static void disposableEffect(Object key, Function1 effect, ComposerApi composer) {
        boolean keyChanged = composer.changed(key);
        Object dispose = composer.rememberedValue();
        if (keyChanged || dispose == ComposerConstants.EMPTY) {
            if (dispose instanceof Callback0) {
                ((Callback0) dispose).invoke();
            }
            composer.updateRememberedValue(effect.invoke(key));
        }
    }
}
