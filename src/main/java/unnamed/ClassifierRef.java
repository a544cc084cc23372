package unnamed;

/**
 * A classifier of a type, named by the qualified name of its container and its own name. A plain
 * instance is a classifier that is not a class, such as a type parameter.
 */
public class ClassifierRef {
    final FqNameRef container;
    final NameRef name;

    public ClassifierRef(FqNameRef container, NameRef name) {
        this.container = container;
        this.name = name;
    }
}
