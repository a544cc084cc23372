package unnamed;

/** A mapped accessor, known by its JVM signature. */
public class MappedMethodRef {
    public final MappedMethodSignature signature;

    public MappedMethodRef(MappedMethodSignature signature) {
        this.signature = signature;
    }
}
