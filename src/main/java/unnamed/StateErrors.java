package unnamed;

/** Reports a call made in the wrong state. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
