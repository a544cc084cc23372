package unnamed;

import java.util.List;

/** Builds types. */
public final class KotlinTypeFactories {
    private KotlinTypeFactories() {
    }

    /** A not-null type of the class applied to the arguments, carrying the attributes' annotations. */
    public static SimpleTypeRef simpleNotNullType(AnnotationsRef attributes, ClassDescriptorRef descriptor,
            List arguments) {
        return new SimpleTypeRef(attributes, descriptor, arguments);
    }
}
