package unnamed;

import java.lang.reflect.Field;

/** Writes the static field of a @JvmStatic property of an object whose instance is bound. */
public class BoundJvmStaticSetter extends FieldSetterCaller {
    public BoundJvmStaticSetter(Field field, boolean notNull, boolean requiresInstance) {
        super(field, notNull, requiresInstance, 1);
    }
}
