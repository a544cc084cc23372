package unnamed;

/** The string table that metadata indexes refer to. */
public class NameResolverRef {
    private final String[] strings;

    public NameResolverRef(String... strings) {
        this.strings = strings;
    }

    public String getString(int index) {
        return strings[index];
    }
}
