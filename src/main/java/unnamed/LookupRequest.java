package unnamed;

/** A lookup for the nodes registered under a key. */
public final class LookupRequest {
    public final LookupKey key;

    public LookupRequest(LookupKey key) {
        this.key = key;
    }
}
