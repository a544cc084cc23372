package unnamed;

import java.util.Collection;

/** Helpers for mutable collections. */
public final class MutableCollectionsExt {
    private MutableCollectionsExt() {
    }

    /** Adds every element of elements to target, in order; true when target changed. */
    public static boolean addAll(Collection target, Collection elements) {
        return target.addAll(elements);
    }
}
