package unnamed;

/** Composes what placementHost places, given its modifier, properties and callback. */
public interface PlacementProvider {
    void place(ModifierRef modifier, PlacementProperties properties, Callback0 callback, ComposerApi composer);
}
