package unnamed;

/** The answer to a lookup. */
public final class LookupResult {
    public final Object value;

    public LookupResult(Object value) {
        this.value = value;
    }
}
