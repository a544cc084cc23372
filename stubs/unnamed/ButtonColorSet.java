// Stand-in for the UI toolkit's material button colors (an outside library no registry serves):
// four packed colors, ARGB in the high 32 bits.
package unnamed;

public final class ButtonColorSet {
    /** Means no color was given; its low bits are set, which no packed color has. */
    public static final long UNSPECIFIED = 1L;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
