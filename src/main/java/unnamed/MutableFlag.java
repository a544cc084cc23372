package unnamed;

/** A boolean state that can be set. */
public final class MutableFlag implements ReadableState {
    private volatile boolean value;

    public MutableFlag(boolean value) {
        this.value = value;
    }

    @Override
    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
