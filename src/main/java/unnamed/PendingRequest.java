package unnamed;

/** A request waiting on its continuation. */
public final class PendingRequest {
    public final CancellableTask continuation;

    public PendingRequest(CancellableTask continuation) {
        this.continuation = continuation;
    }
}
