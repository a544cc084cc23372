package unnamed;

/** Reads the JVM flags of property metadata. */
public final class ProtoFlags {
    private ProtoFlags() {
    }

    public static boolean isMovedFromInterfaceCompanion(JvmPropertyProto proto) {
        return (proto.flags & 1) != 0;
    }
}
