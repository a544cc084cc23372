package unnamed;

/** Small helpers for value classes' equals and hashCode. */
public final class g41 {
    /** Seed of a hash; Digest256.hashCode reads it without using the value. */
    public static final int h = 17;

    private g41() {
    }

    /** Whether two long words are equal. */
    public static boolean c(long a, long b) {
        return a == b;
    }
}
