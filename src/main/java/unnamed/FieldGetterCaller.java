/*
 * A reflective field read that checks the arguments, then reads from the first argument for kind 0
 * or with no target otherwise.
 */
package unnamed;

import java.lang.reflect.Field;

/** Reads a field. */
public class FieldGetterCaller extends FieldCallerRef {
    public FieldGetterCaller(Field field, boolean requiresInstance, int kind) {
        super(field, requiresInstance, kind, false);
    }

    @Override
    public Object call(Object[] args) throws ReflectiveOperationException {
        checkArguments(args);
        return field.get(target(args));
    }
}
