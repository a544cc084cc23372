/*
 * Calls a method on a receiver that is fixed when the caller is built. target ignores the
 * arguments passed to it and returns that stored object.
 */
package unnamed;

import java.lang.reflect.Method;

/** Calls an instance method on a stored receiver. */
public class BoundInstanceMethodCaller extends MethodCallerRef {
    private final Object receiver;

    public BoundInstanceMethodCaller(Method method, Object receiver) {
        super(method, 0, false, types(method, false, 0));
        this.receiver = receiver;
    }

    @Override
    protected Object target(Object[] args) {
        return receiver;
    }
}
