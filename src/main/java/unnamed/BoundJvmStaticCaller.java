package unnamed;

import java.lang.reflect.Method;

/** Calls a @JvmStatic method of an object whose instance is bound, so no instance argument is taken. */
public class BoundJvmStaticCaller extends MethodCallerRef {
    public BoundJvmStaticCaller(Method method, boolean requiresInstance, int defaults) {
        super(method, requiresInstance, defaults, 1);
    }
}
