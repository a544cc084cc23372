package unnamed;

/** A numeric error code, such as 1000, 1002 or 1008. */
public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }
}
