package unnamed;

/** A state whose value never changes. */
public final class FixedState implements ReadableState {
    private final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public boolean getValue() {
        return value;
    }
}
