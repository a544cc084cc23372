/*
 * Throws a NullPointerException with no message when the given value is null.
 */
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
