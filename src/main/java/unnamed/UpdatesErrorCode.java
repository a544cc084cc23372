package unnamed;

/** Codes attached to updates log entries. */
public enum UpdatesErrorCode {
    InitializationError
}
