package unnamed;

/** Builds the messages of the argument checks. */
public final class Messages {
    private Messages() {
    }

    /** "startIndex: 3 > endIndex: 2" from ("startIndex: ", 3, 2, " > endIndex: "). */
    public static String withPair(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    /** The prefix followed by the value, e.g. "Invalid position: 7". */
    public static String withValue(int value, String prefix) {
        return prefix + value;
    }
}
