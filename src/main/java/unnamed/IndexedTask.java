package unnamed;

/** An action of a target chosen by index. */
public final class IndexedTask {
    public final int index;
    public final ActionTarget target;

    public IndexedTask(int index, ActionTarget target) {
        this.index = index;
        this.target = target;
    }
}
