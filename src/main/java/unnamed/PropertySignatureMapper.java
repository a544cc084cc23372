package unnamed;

/** Maps a property descriptor to the JVM signature it is called through. */
public final class PropertySignatureMapper {
    private PropertySignatureMapper() {
    }

    /**
     * A property from Kotlin metadata maps to a Kotlin signature; Java and mapped properties carry
     * their own. Any other property cannot be mapped.
     */
    public static PropertySignatureRef mapPropertySignature(DescriptorRef property) {
        if (property instanceof DeserializedPropertyRef) {
            DeserializedPropertyRef deserialized = (DeserializedPropertyRef) property;
            return new KotlinPropertySignature(deserialized.proto, deserialized.nameResolver);
        }
        if (property.signature == null) {
            throw new ReflectionError("Unknown origin of property " + property.name);
        }
        return property.signature;
    }
}
