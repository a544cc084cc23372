package unnamed;

/** An item that goes back to a pool, cleared of its references, when no longer used. */
public final class PooledItem {
    public Object data;
    public Object extra;
}
