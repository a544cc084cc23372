package unnamed;

import kotlin.reflect.KType;

/** A property read from Kotlin metadata: its proto and the names its indexes refer to. */
public class DeserializedPropertyRef extends DescriptorRef {
    public final JvmPropertyProto proto;
    public final NameResolverRef nameResolver;

    public DeserializedPropertyRef(String name, DescriptorRef containingDeclaration, String visibility, KType type,
            JvmPropertyProto proto, NameResolverRef nameResolver, String... annotations) {
        super(name, containingDeclaration, visibility, type, null, annotations);
        this.proto = proto;
        this.nameResolver = nameResolver;
    }
}
