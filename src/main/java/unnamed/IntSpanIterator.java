/*
 * Keeps the next value and a flag, and stops at last without incrementing past it, so a span
 * ending at Integer.MAX_VALUE does not overflow.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an IntSpan upward; hasNextValue is false once last has been returned. */
public final class IntSpanIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasNextValue;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.next = first;
        // A span with last below first starts exhausted, e.g. 3..2 yields nothing.
        this.hasNextValue = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    public int nextInt() {
        if (!hasNextValue) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNextValue = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public Integer next() {
        // Boxes the value from nextInt, so both calls share the same end check.
        return nextInt();
    }
}
