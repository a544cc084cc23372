package unnamed;

/** A class declared in a package. */
public class ClassDescriptorRef extends ClassifierRef {
    public ClassDescriptorRef(FqNameRef packageName, NameRef name) {
        super(packageName, name);
    }
}
