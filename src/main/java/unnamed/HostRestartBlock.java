/*
 * Holds the arguments of one modifierHost or providedHost pass so the composer can call that pass
 * again later; kind picks the host function.
 */
package unnamed;

/** Reruns modifierHost (kind 0) or providedHost (kind 1) with its last arguments, forced to execute. */
public final class HostRestartBlock implements ComposableBlock {
    public final ModifierRef modifier;
    public final ComposableBlock content;
    public final int changed;
    public final int kind;

    public HostRestartBlock(ModifierRef modifier, ComposableBlock content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public void invoke(ComposerApi composer, int force) {
        if (kind == 0) {
            ExpoInteropUtils.modifierHost(modifier, content, composer, changed | 1);
        } else {
            ExpoInteropUtils.providedHost(modifier, content, composer, changed | 1);
        }
    }
}
