// Stand-in for the UI toolkit's material split button layout (an outside library no registry
// serves): composes the leading part, then the trailing part; nothing is drawn.
package unnamed;

public final class SplitButtonLayouts {
    private SplitButtonLayouts() {
    }

    public static void layout(ComposableBlock leading, ComposableBlock trailing, ModifierRef modifier, float spacing,
            ComposerApi composer, int changed) {
        leading.invoke(composer, 0);
        trailing.invoke(composer, 0);
    }
}
