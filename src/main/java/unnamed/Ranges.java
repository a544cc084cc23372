package unnamed;

/** Builds index ranges. */
public final class Ranges {
    private Ranges() {
    }

    /** The indices from start up to but not including end. */
    public static IndexRange upTo(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
