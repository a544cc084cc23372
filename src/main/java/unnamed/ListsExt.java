package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** List helpers. */
public final class ListsExt {
    private ListsExt() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A fixed-size list over the elements; no elements give the shared empty list. */
    public static List listOfAll(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : EmptyListRef.INSTANCE;
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    /** Reports an element index that went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
