package unnamed;

/** Reports an index or range that lies outside a collection. */
public final class IndexErrors {
    private IndexErrors() {
    }

    /** The message ends with a size label, so the size is appended, e.g. "..., size: 5". */
    public static void fail(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
