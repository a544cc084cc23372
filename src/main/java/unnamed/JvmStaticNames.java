package unnamed;

/** Fully qualified name of the @JvmStatic annotation. */
public final class JvmStaticNames {
    public static final String JVM_STATIC = "kotlin.jvm.JvmStatic";

    private JvmStaticNames() {
    }
}
