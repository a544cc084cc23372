// Stand-in for the UI toolkit runtime's empty-slot marker type (an outside library no registry
// serves): one instance, ComposerConstants.EMPTY, compared by identity.
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {
    }
}
