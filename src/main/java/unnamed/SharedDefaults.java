package unnamed;

/**
 * Shared default objects: the empty annotations, and STRUCTURAL_EQUALITY, the policy under which
 * a state holder treats equal values as no change.
 */
public final class SharedDefaults {
    public static final AnnotationsRef EMPTY_ANNOTATIONS = new AnnotationsList(0, EmptyListRef.INSTANCE);
    public static final SharedDefaults STRUCTURAL_EQUALITY = new SharedDefaults();

    private SharedDefaults() {
    }
}
