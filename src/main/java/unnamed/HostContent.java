package unnamed;

/**
 * Content of placementHost: lets the provider place the modifier and properties, with a
 * callback that runs whichever callback the state holder has when it is called.
 */
public final class HostContent implements ComposableBlock {
    public final PlacementProvider provider;
    public final ModifierRef modifier;
    public final PlacementProperties properties;
    public final StateHolder currentCallback;
    /** The lambda's number; nothing depends on it. */
    public final int kind;

    public HostContent(PlacementProvider provider, ModifierRef modifier, PlacementProperties properties,
            StateHolder currentCallback, int kind) {
        this.provider = provider;
        this.modifier = modifier;
        this.properties = properties;
        this.currentCallback = currentCallback;
        this.kind = kind;
    }

    @Override
    public void invoke(ComposerApi composer, int changed) {
        provider.place(modifier, properties, () -> ((Callback0) currentCallback.getValue()).invoke(), composer);
    }
}
