package unnamed;

import java.util.List;

/** A type made of one classifier applied to its arguments. */
public class SimpleTypeRef extends KotlinTypeRef {
    public SimpleTypeRef(AnnotationsRef annotations, ClassifierRef classifier, List arguments) {
        super(annotations, classifier, arguments);
    }
}
