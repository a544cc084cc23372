package unnamed;

/** Maps a package and a class name such as Function2 to a function kind and arity. */
public final class FunctionKindResolver {
    public static final FunctionKindResolver DEFAULT =
            new FunctionKindResolver(PlainFunctionKind.INSTANCE, SuspendFunctionKind.INSTANCE);
    private final FunctionKindRef[] kinds;

    private FunctionKindResolver(FunctionKindRef... kinds) {
        this.kinds = kinds;
    }

    /**
     * Gives the kind whose package matches and whose prefix the name starts with, and the arity
     * written after the prefix in decimal digits. Example: kotlin and "Function2" give the plain
     * kind with arity 2. No digits, other characters or an unknown package give null.
     */
    public KindWithArity getKindWithArity(FqNameRef packageName, String className) {
        for (FunctionKindRef kind : kinds) {
            if (kind.packageName.asString().equals(packageName.asString())
                    && className.startsWith(kind.classNamePrefix)) {
                String digits = className.substring(kind.classNamePrefix.length());
                if (digits.isEmpty()) {
                    return null;
                }
                int arity = 0;
                for (int i = 0; i < digits.length(); i++) {
                    int digit = digits.charAt(i) - '0';
                    if (digit < 0 || digit > 9) {
                        return null;
                    }
                    arity = arity * 10 + digit;
                }
                return new KindWithArity(kind, arity);
            }
        }
        return null;
    }
}
