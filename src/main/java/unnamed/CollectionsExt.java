package unnamed;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionsExt {
    private CollectionsExt() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
