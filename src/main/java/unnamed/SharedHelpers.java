package unnamed;

import java.util.Objects;

/** Helpers shared by unrelated callers. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Remembers one state holder in the composer's next slot, created with value on first use,
     * and stores the newest value in it on every call, so readers of the holder see the latest.
     */
    public static StateHolder rememberUpdated(Object value, ComposerImplementation composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new MutableStateBox(value, SharedDefaults.STRUCTURAL_EQUALITY);
            composer.updateRememberedValue(remembered);
        }
        StateHolder state = (StateHolder) remembered;
        state.setValue(value);
        return state;
    }
}
