package unnamed;

import java.util.Iterator;
import java.util.List;

/** Annotations held in a fixed list. */
public class AnnotationsList implements AnnotationsRef {
    private final List annotations;

    /** The leading int is the variant tag its callers pass; 0, a plain list, is the only one. */
    public AnnotationsList(int variant, List annotations) {
        this.annotations = annotations;
    }

    @Override
    public Iterator<AnnotationRef> iterator() {
        return annotations.iterator();
    }
}
