package unnamed;

/** StringBuilder shortcuts. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends both parts and returns the whole text. */
    public static String appendPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
