/*
 * Captures the callback, modifier, provider, properties and changed flags of one placementHost
 * pass, so the composer can later call placementHost again with the same values.
 */
package unnamed;

/** Reruns placementHost with the arguments of its last pass, forced to execute. */
public final class HostRestarter implements ComposableBlock {
    public final Callback0 callback;
    public final ModifierRef modifier;
    public final PlacementProvider provider;
    public final PlacementProperties properties;
    public final int changed;

    public HostRestarter(Callback0 callback, ModifierRef modifier, PlacementProvider provider,
            PlacementProperties properties, int changed) {
        this.callback = callback;
        this.modifier = modifier;
        this.provider = provider;
        this.properties = properties;
        this.changed = changed;
    }

    @Override
    public void invoke(ComposerApi composer, int force) {
        ExpoInteropUtils.placementHost(callback, modifier, provider, properties, composer, changed | 1);
    }
}
