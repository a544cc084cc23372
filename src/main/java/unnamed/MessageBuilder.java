package unnamed;

/** Builds the error messages of the index checks and of the Glide module loader. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** Joins a prefix and the class, e.g. "... for class a.B". */
    public static String withClass(String prefix, Class cls) {
        return prefix + cls;
    }

    /** Joins two labelled values and a trailing label, e.g. "fromIndex: 0, toIndex: 6, size: ". */
    public static String describeRange(String firstLabel, int first, String secondLabel, int second, String tail) {
        return firstLabel + first + secondLabel + second + tail;
    }
}
