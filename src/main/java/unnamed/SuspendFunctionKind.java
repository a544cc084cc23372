/*
 * Single shared function kind built from package kotlin.coroutines and the name SuspendFunction;
 * the private constructor leaves INSTANCE as its only object.
 */
package unnamed;

/** kotlin.coroutines.SuspendFunction0, SuspendFunction1, ... */
public final class SuspendFunctionKind extends FunctionKindRef {
    public static final SuspendFunctionKind INSTANCE = new SuspendFunctionKind();

    private SuspendFunctionKind() {
        super("kotlin.coroutines", "SuspendFunction");
    }
}
