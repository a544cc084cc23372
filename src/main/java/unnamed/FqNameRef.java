package unnamed;

/** A dot-separated qualified name whose segments are all plain identifiers. */
public final class FqNameRef {
    private final String fqName;

    public FqNameRef(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }
}
