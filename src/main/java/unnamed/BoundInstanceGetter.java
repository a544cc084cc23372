package unnamed;

import java.lang.reflect.Field;

/** Reads an instance field of a stored receiver. */
public class BoundInstanceGetter extends FieldGetterCaller {
    private final Object receiver;

    public BoundInstanceGetter(Field field, Object receiver) {
        super(field, false, 0);
        this.receiver = receiver;
    }

    @Override
    protected Object target(Object[] args) {
        return receiver;
    }
}
