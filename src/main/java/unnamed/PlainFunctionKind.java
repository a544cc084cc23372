/*
 * One shared instance exists because the constructor is private, and it passes "kotlin" and
 * "Function" to FunctionKindRef.
 */
package unnamed;

/** kotlin.Function0, kotlin.Function1, ... */
public final class PlainFunctionKind extends FunctionKindRef {
    public static final PlainFunctionKind INSTANCE = new PlainFunctionKind();

    private PlainFunctionKind() {
        super("kotlin", "Function");
    }
}
