/*
 * Writes a field on a receiver that is fixed when the setter is built. target ignores the
 * arguments passed to it and returns that stored object.
 */
package unnamed;

import java.lang.reflect.Field;

/** Writes an instance field of a stored receiver. */
public class BoundInstanceSetter extends FieldSetterCaller {
    private final Object receiver;

    public BoundInstanceSetter(Field field, boolean notNull, Object receiver) {
        super(field, notNull, false, 0);
        this.receiver = receiver;
    }

    @Override
    protected Object target(Object[] args) {
        return receiver;
    }
}
