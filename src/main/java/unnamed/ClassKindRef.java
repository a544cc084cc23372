package unnamed;

/** Kind of a class declaration. */
public enum ClassKindRef {
    CLASS, INTERFACE, ANNOTATION_CLASS, OBJECT
}
