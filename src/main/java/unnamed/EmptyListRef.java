/*
 * A single shared list of size zero; AbstractList builds iteration, equality and hashing on size
 * and get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared list without elements. */
public final class EmptyListRef extends AbstractList implements RandomAccess {
    public static final EmptyListRef INSTANCE = new EmptyListRef();

    private EmptyListRef() {
    }

    @Override
    public Object get(int index) {
        // Every index throws, even 0 or a negative one, since this list has no valid index.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
