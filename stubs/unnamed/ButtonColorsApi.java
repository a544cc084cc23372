// Stand-in for the UI toolkit's material button color factory (an outside library no registry
// serves): builds a color set, taking each unspecified color from the defaults.
package unnamed;

public final class ButtonColorsApi {
    public static final ColorDefaultsHolder defaults = new ColorDefaultsHolder(
            new ButtonColorSet(0xFF000000L << 32, 0xFFFFFFFFL << 32, 0x1F000000L << 32, 0x61000000L << 32));

    private ButtonColorsApi() {
    }

    public static ButtonColorSet colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, ComposerApi composer) {
        ButtonColorSet base = defaults.colors;
        return new ButtonColorSet(pick(containerColor, base.containerColor), pick(contentColor, base.contentColor),
                pick(disabledContainerColor, base.disabledContainerColor),
                pick(disabledContentColor, base.disabledContentColor));
    }

    private static long pick(long color, long fallback) {
        return color == ButtonColorSet.UNSPECIFIED ? fallback : color;
    }
}
