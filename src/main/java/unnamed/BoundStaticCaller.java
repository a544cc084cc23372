package unnamed;

import java.lang.reflect.Method;

/** Calls a static method whose first parameter is the stored receiver, e.g. an extension accessor. */
public class BoundStaticCaller extends MethodCallerRef {
    private final Object receiver;

    public BoundStaticCaller(Method method, boolean requiresInstance, Object receiver) {
        super(method, 2, requiresInstance, types(method, requiresInstance, 1));
        this.receiver = receiver;
    }

    @Override
    protected Object[] arguments(Object[] args) {
        Object[] all = new Object[args.length + 1];
        all[0] = receiver;
        System.arraycopy(args, 0, all, 1, args.length);
        return all;
    }
}
