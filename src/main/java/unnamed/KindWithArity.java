package unnamed;

/** A function kind together with the number of parameters read from the class name. */
public final class KindWithArity {
    public final FunctionKindRef kind;
    public final int arity;

    KindWithArity(FunctionKindRef kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }
}
