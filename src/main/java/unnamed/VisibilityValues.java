package unnamed;

/** Declaration visibilities; a declaration without a modifier is public. */
public final class VisibilityValues {
    public static final String DEFAULT_VISIBILITY = "public";

    private VisibilityValues() {
    }
}
