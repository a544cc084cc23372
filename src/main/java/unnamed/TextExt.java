package unnamed;

/** String helpers. */
public final class TextExt {
    private TextExt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** A suffix longer than the text gives a negative offset, which never matches. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** Replaces every occurrence of oldValue, matched literally. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
