package unnamed;

/** A simple name of a declaration or a segment of a qualified name. */
public final class NameRef {
    private final String name;

    private NameRef(String name) {
        this.name = name;
    }

    public static NameRef identifier(String name) {
        return new NameRef(name);
    }

    /** True for a non-empty name that is not special (starting with <) and has no '.', '/' or '\'. */
    public static boolean isValidIdentifier(String name) {
        if (name.isEmpty() || name.charAt(0) == '<') {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch == '.' || ch == '/' || ch == '\\') {
                return false;
            }
        }
        return true;
    }

    public String asString() {
        return name;
    }

    // Names are map keys of annotation arguments, so equal text means the same name.
    @Override
    public boolean equals(Object other) {
        return other instanceof NameRef && ((NameRef) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
