package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Iterable helpers. */
public final class IterableExt {
    private IterableExt() {
    }

    /** A new list of the elements followed by element. */
    public static ArrayList plus(Iterable elements, Object element) {
        ArrayList result = new ArrayList<>(CollectionsExt.collectionSizeOrDefault(elements, 10) + 1);
        for (Object item : elements) {
            result.add(item);
        }
        result.add(element);
        return result;
    }

    /** The only element, or null when there are none or more than one. */
    public static Object singleOrNull(Iterable elements) {
        Iterator iterator = elements.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object single = iterator.next();
        return iterator.hasNext() ? null : single;
    }
}
