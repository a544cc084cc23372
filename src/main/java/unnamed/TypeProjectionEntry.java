package unnamed;

/** A type argument that projects a type as it is. */
public class TypeProjectionEntry implements TypeArgumentRef {
    private final KotlinTypeRef type;

    public TypeProjectionEntry(KotlinTypeRef type) {
        this.type = type;
    }

    @Override
    public KotlinTypeRef getType() {
        return type;
    }
}
