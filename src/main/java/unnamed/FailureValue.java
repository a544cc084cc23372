package unnamed;

/** The stored outcome of a result that failed. */
public final class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}
