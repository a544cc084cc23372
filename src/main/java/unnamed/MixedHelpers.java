package unnamed;

/** Small helpers used by unrelated callers. */
public final class MixedHelpers {
    private MixedHelpers() {
    }

    /** Composes a host's content block, passing its changed bits on. */
    public static void hostContent(ComposableBlock content, ComposerApi composer, int changed) {
        content.invoke(composer, changed);
    }

    /** The ints from from up to, but not including, to; empty when to is not above from. */
    public static IntSpan until(int from, int to) {
        return to == Integer.MIN_VALUE ? new IntSpan(0, -1) : new IntSpan(from, to - 1);
    }
}
