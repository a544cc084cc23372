package unnamed;

/** Turns a props color, an ARGB int or null, into a packed button color. */
public final class ColorConverter {
    private ColorConverter() {
    }

    /** ARGB goes to the high 32 bits; null gives ButtonColorSet.UNSPECIFIED. */
    public static long toComposeColor(Integer argb) {
        return argb == null ? ButtonColorSet.UNSPECIFIED : (long) argb << 32;
    }
}
