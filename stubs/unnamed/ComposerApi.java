// Stand-in for the UI toolkit runtime's composer interface (an outside library no registry
// serves): what composable code asks of the composer while it runs.
package unnamed;

public interface ComposerApi {
    /** Opens a group that can be rerun on its own, found again by key on the next pass. */
    void startRestartGroup(int key);

    /** Closes the group opened last and returns its restart scope. */
    RestartScope endRestartGroup();

    /** Leaves the rest of the current group as the previous pass left it. */
    void skipToGroupEnd();

    /** True when the group body must run: forced is nonzero, a parameter changed, or the group is new. */
    boolean shouldExecute(int forced, boolean parametersChanged);

    /** Stores value in the next slot and tells whether it differs, by equals, from the one there. */
    boolean changed(Object value);

    /** Like changed, but compares by identity. */
    boolean changedInstance(Object value);

    /** Returns the next slot's value, or ComposerConstants.EMPTY when the slot is new. */
    Object rememberedValue();

    /** Replaces the slot that rememberedValue read last. */
    void updateRememberedValue(Object value);

    /** The value provided for key around the current point, or the key's default. */
    Object consume(CompositionLocalKey key);
}
