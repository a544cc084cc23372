package unnamed;

/** The JVM signature a property is mapped to: Kotlin metadata, a Java field or methods, or mapped methods. */
public interface PropertySignatureRef {
}
