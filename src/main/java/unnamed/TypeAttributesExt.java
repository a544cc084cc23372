package unnamed;

/** Turns annotations into the attributes a type is built with. */
public final class TypeAttributesExt {
    private TypeAttributesExt() {
    }

    /** Annotations without any element become the shared empty annotations. */
    public static AnnotationsRef toDefaultAttributes(AnnotationsRef annotations) {
        return annotations.iterator().hasNext() ? annotations : SharedDefaults.EMPTY_ANNOTATIONS;
    }
}
