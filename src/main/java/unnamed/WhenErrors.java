package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Reports a value that none of the branches of an exhaustive switch handles. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
