package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** State of an HTTP connection pool: idle keep-alive, the cleanup queue and task, and the connections. */
public final class ConnectionPoolState {
    public long keepAliveNanos;
    public Object queue;
    public PoolCleanupTask cleanupTask;
    public ConcurrentLinkedQueue<Object> connections;
}
