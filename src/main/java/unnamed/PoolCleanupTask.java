package unnamed;

/** The named task that evicts idle connections of a pool. */
public final class PoolCleanupTask {
    public final ConnectionPoolState pool;
    public final String name;
    public final int kind;

    public PoolCleanupTask(ConnectionPoolState pool, String name, int kind) {
        this.pool = pool;
        this.name = name;
        this.kind = kind;
    }
}
