package unnamed;

/** Hash folding step for value classes. */
public final class we3 {
    private we3() {
    }

    /** Adds the word's hash to the running result, then multiplies by the multiplier. */
    public static int d(int result, int multiplier, long word) {
        return (result + Long.hashCode(word)) * multiplier;
    }
}
