package unnamed;

import java.lang.reflect.Field;

/** Reads the static field of a @JvmStatic property of an object whose instance is bound. */
public class BoundJvmStaticGetter extends FieldGetterCaller {
    public BoundJvmStaticGetter(Field field, boolean requiresInstance) {
        super(field, requiresInstance, 1);
    }
}
