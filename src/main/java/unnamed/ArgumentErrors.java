package unnamed;

/** Reports an argument that a helper does not accept. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
