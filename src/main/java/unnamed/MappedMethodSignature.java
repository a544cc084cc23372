package unnamed;

/** A JVM method name and descriptor, e.g. "getSize" and "()I". */
public class MappedMethodSignature {
    public final String name;
    public final String descriptor;

    public MappedMethodSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }
}
