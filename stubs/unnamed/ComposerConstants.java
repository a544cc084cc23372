// Stand-in for the UI toolkit runtime's composer constants (an outside library no registry
// serves): the marker a slot holds before anything is remembered in it.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerConstants() {
    }
}
