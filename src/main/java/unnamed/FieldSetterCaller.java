/*
 * A reflective field write whose argument types end with the field type, so the value is always
 * the last argument, after any instance.
 */
package unnamed;

import java.lang.reflect.Field;

/** Writes the last argument to a field; a not-null property rejects null. */
public class FieldSetterCaller extends FieldCallerRef {
    private final boolean notNull;

    public FieldSetterCaller(Field field, boolean notNull, boolean requiresInstance, int kind) {
        super(field, requiresInstance, kind, true);
        this.notNull = notNull;
    }

    @Override
    public Object call(Object[] args) throws ReflectiveOperationException {
        checkArguments(args);
        Object value = args[args.length - 1];
        // Null is refused before the write, so a not-null property never receives it.
        if (notNull && value == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
        field.set(target(args), value);
        return null;
    }
}
