package unnamed;

/** A unit of work a TaskScheduler runs; kind tells which work. */
public final class SchedulerTask {
    public final int kind;

    public SchedulerTask(int kind) {
        this.kind = kind;
    }
}
