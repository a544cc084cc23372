/*
 * Holds a property's metadata proto together with its name resolver, as one implementation of
 * PropertySignatureRef.
 */
package unnamed;

/** A property known from Kotlin metadata. */
public class KotlinPropertySignature implements PropertySignatureRef {
    public final JvmPropertyProto proto;
    public final NameResolverRef nameResolver;

    public KotlinPropertySignature(JvmPropertyProto proto, NameResolverRef nameResolver) {
        this.proto = proto;
        this.nameResolver = nameResolver;
    }
}
