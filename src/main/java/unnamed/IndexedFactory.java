package unnamed;

/** A factory selected by its index. */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
