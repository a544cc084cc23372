package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;

/** Nullability of Kotlin types. */
public final class TypeNullability {
    private TypeNullability() {
    }

    /** A type can hold null when marked nullable or when it is a type parameter with a nullable bound. */
    public static boolean isNullable(KType type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        return type.getClassifier() instanceof KTypeParameter parameter
                && parameter.getUpperBounds().stream().anyMatch(TypeNullability::isNullable);
    }
}
