package unnamed;

/** Shared state entries. */
public final class StateEntries {
    /** Stands in a slot whose entry was removed; filterEntries drops it like null. */
    public static final StateEntry SENTINEL = new StateEntry();

    private StateEntries() {
    }
}
