package unnamed;

/** The annotations on a type, looked up by the qualified name of their class. */
public interface AnnotationsRef extends Iterable<AnnotationRef> {
    /** The first annotation of the given class, or null. */
    default AnnotationRef findAnnotation(FqNameRef fqName) {
        for (AnnotationRef annotation : this) {
            if (annotation.getFqName().asString().equals(fqName.asString())) {
                return annotation;
            }
        }
        return null;
    }

    default boolean hasAnnotation(FqNameRef fqName) {
        return findAnnotation(fqName) != null;
    }
}
