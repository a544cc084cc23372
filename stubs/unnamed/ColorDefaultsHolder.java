// Stand-in for the UI toolkit's material button defaults (an outside library no registry serves):
// the colors a button uses where none is given.
package unnamed;

public final class ColorDefaultsHolder {
    public final ButtonColorSet colors;

    public ColorDefaultsHolder(ButtonColorSet colors) {
        this.colors = colors;
    }
}
