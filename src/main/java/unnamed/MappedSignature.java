package unnamed;

/** A property whose accessors are mapped to JVM methods; setter is null for a read-only property. */
public class MappedSignature implements PropertySignatureRef {
    public final MappedMethodRef getter;
    public final MappedMethodRef setter;

    public MappedSignature(MappedMethodRef getter, MappedMethodRef setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
