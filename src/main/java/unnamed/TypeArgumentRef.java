package unnamed;

/** One type argument of a KotlinTypeRef. */
public interface TypeArgumentRef {
    KotlinTypeRef getType();
}
