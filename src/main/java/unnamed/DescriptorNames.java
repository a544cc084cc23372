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

    /** Whether the descriptor is a companion object: an object class marked as companion. */
    public static boolean isCompanionObject(DescriptorRef descriptor) {
        return descriptor.kind == ClassKindRef.OBJECT && descriptor.companion;
    }

    /** Whether the descriptor is a class of the given kind; a property has no kind. */
    public static boolean isKindOf(DescriptorRef descriptor, ClassKindRef kind) {
        return descriptor.kind == kind;
    }
}
