// Stand-in for the UI toolkit runtime's composable function type (an outside library no registry
// serves): code that runs inside a composer, with bits telling which of its inputs changed.
package unnamed;

public interface ComposableBlock {
    void invoke(ComposerApi composer, int changed);
}
