package unnamed;

/** Names used when function types are built and read. */
public final class FunctionTypeNames {
    /** The argument of the context-params annotation that holds the context-receiver count. */
    public static final NameRef COUNT = NameRef.identifier("count");

    private FunctionTypeNames() {
    }
}
