package unnamed;

/**
 * JVM metadata of a property: its getter and setter, whose presence bitField records (4 getter,
 * 8 setter), and its JVM flags (bit 1: moved from an interface companion).
 */
public class JvmPropertyProto {
    public final int bitField;
    public final JvmMethodProto getter;
    public final JvmMethodProto setter;
    public final int flags;

    public JvmPropertyProto(JvmMethodProto getter, JvmMethodProto setter, int flags) {
        this.bitField = (getter != null ? 4 : 0) | (setter != null ? 8 : 0);
        this.getter = getter;
        this.setter = setter;
        this.flags = flags;
    }

    public boolean hasGetter() {
        return (bitField & 4) == 4;
    }
}
