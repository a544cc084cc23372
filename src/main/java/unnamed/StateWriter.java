package unnamed;

/**
 * The view handle callback of providedHost: counts each call in the holder, as a version that
 * the provided content reads.
 */
public final class StateWriter implements Callback0 {
    public final StateHolder holder;
    /** The lambda's number; nothing depends on it. */
    public final int kind;

    public StateWriter(StateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        Object version = holder.getValue();
        holder.setValue(version == null ? 1 : (Integer) version + 1);
    }
}
