/*
 * Creates MutableFlag states that hold the given initial boolean.
 */
package unnamed;

public final class States {
    private States() {
    }

    public static MutableFlag mutable(Boolean initial) {
        return new MutableFlag(initial);
    }
}
