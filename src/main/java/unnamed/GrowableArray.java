package unnamed;

/** An array with a count of used slots; slots from size on are unused. */
public final class GrowableArray {
    public int size;
    public Object[] items;

    public GrowableArray(int size, Object[] items) {
        this.size = size;
        this.items = items;
    }

    /** Drops every used slot so the array holds no references. */
    public void clear() {
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        size = 0;
    }
}
