package unnamed;

import java.util.List;

/** A Kotlin type: its annotations, its constructor and its type arguments (TypeArgumentRef). */
public abstract class KotlinTypeRef {
    private final AnnotationsRef annotations;
    private final Constructor constructor;
    private final List arguments;

    KotlinTypeRef(AnnotationsRef annotations, ClassifierRef classifier, List arguments) {
        this.annotations = annotations;
        this.constructor = new Constructor(classifier);
        this.arguments = arguments;
    }

    public AnnotationsRef getAnnotations() {
        return annotations;
    }

    public Constructor getConstructor() {
        return constructor;
    }

    public List getArguments() {
        return arguments;
    }

    /** The constructor of a type; a type without a classifier has a null descriptor. */
    public static final class Constructor {
        private final ClassifierRef descriptor;

        Constructor(ClassifierRef descriptor) {
            this.descriptor = descriptor;
        }

        public ClassifierRef getDeclarationDescriptor() {
            return descriptor;
        }
    }
}
