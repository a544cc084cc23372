package unnamed;

/** Reports a broken internal state. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
