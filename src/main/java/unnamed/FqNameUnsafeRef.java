package unnamed;

/** A qualified name that may hold special segments such as <root>; the empty name is the root. */
public final class FqNameUnsafeRef {
    private final String fqName;

    public FqNameUnsafeRef(String fqName) {
        this.fqName = fqName;
    }

    /** Safe when no segment is special, i.e. no segment starts with <. */
    public boolean isSafe() {
        return fqName.indexOf('<') < 0;
    }

    public boolean isRoot() {
        return fqName.isEmpty();
    }

    /** Everything before the last dot; a single segment has the root as parent. */
    public FqNameUnsafeRef parent() {
        int dot = fqName.lastIndexOf('.');
        return new FqNameUnsafeRef(dot < 0 ? "" : fqName.substring(0, dot));
    }

    public NameRef shortName() {
        return NameRef.identifier(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    public FqNameRef toSafe() {
        return new FqNameRef(fqName);
    }
}
