package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads or writes a field. Kind 0 is an instance field read on the first argument; kind 1
 * (@JvmStatic in an object) and kind 2 (static) have no target. A caller that requires an
 * instance takes it as its first argument.
 */
public abstract class FieldCallerRef extends CallerRef {
    protected final Field field;
    private final int kind;

    protected FieldCallerRef(Field field, boolean requiresInstance, int kind, boolean setter) {
        super(types(field, requiresInstance, setter));
        this.field = field;
        this.kind = kind;
    }

    private static List<Class<?>> types(Field field, boolean requiresInstance, boolean setter) {
        List<Class<?>> types = new ArrayList<>();
        if (requiresInstance) {
            types.add(field.getDeclaringClass());
        }
        if (setter) {
            types.add(field.getType());
        }
        return types;
    }

    protected Object target(Object[] args) {
        return kind == 0 ? args[0] : null;
    }
}
