package unnamed;

/** Equality of the long words of value classes. */
public final class WordEquality {
    private WordEquality() {
    }

    /** Whether two long words are equal. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
