package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    /** Appends both strings to the builder and returns its whole content. */
    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
