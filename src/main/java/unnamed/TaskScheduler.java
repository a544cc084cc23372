package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands out task queues and keeps every queue it made, so that it can run their tasks. shared is
 * the instance used by connection pools.
 */
public final class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler(12, new SchedulerTask(0));

    public final int kind;
    public final SchedulerTask task;
    public final List<ArrayDeque<SchedulerTask>> queues = new ArrayList<>();

    public TaskScheduler(int kind, SchedulerTask task) {
        this.kind = kind;
        this.task = task;
    }

    /** A new empty queue, registered with this scheduler. */
    public synchronized ArrayDeque<SchedulerTask> newQueue() {
        ArrayDeque<SchedulerTask> queue = new ArrayDeque<>();
        queues.add(queue);
        return queue;
    }
}
