package unnamed;

import java.util.Collections;

/** The caller of declarations that cannot be called, such as local properties. */
public final class ThrowingCallerRef extends CallerRef {
    public static final ThrowingCallerRef INSTANCE = new ThrowingCallerRef();

    private ThrowingCallerRef() {
        super(Collections.emptyList());
    }

    @Override
    public Object call(Object[] args) {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }
}
