package unnamed;

/** A record stored under the first of its keys. */
public final class KeyedRecord {
    public final long[] keys;

    public KeyedRecord(long[] keys) {
        this.keys = keys;
    }
}
