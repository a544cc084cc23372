package unnamed;

/** Returned in place of a result that will be delivered later. */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
