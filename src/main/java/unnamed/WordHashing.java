package unnamed;

/** Hash folding step for value classes. */
public final class WordHashing {
    private WordHashing() {
    }

    /** Adds the word's hash to the running result, then multiplies by the multiplier. */
    public static int fold(int result, int multiplier, long word) {
        return (result + Long.hashCode(word)) * multiplier;
    }
}
