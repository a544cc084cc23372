package unnamed;

/** Names and kinds of declarations. */
public final class DescriptorNames {
    private DescriptorNames() {
    }

    /** The classifier's container and name joined by a dot; a root container gives the name alone. */
    public static FqNameUnsafeRef getFqNameUnsafe(ClassifierRef classifier) {
        String container = classifier.container.asString();
        String name = classifier.name.asString();
        return new FqNameUnsafeRef(container.isEmpty() ? name : container + "." + name);
    }
}
