package unnamed;

/** A JVM method of the metadata: name and descriptor as indexes into the name resolver's strings. */
public class JvmMethodProto {
    public final int name;
    public final int descriptor;

    public JvmMethodProto(int name, int descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }
}
