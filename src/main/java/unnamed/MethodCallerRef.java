package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Calls a method. Kind 0 calls an instance method on the first argument; kind 1 (@JvmStatic in an
 * object) and kind 2 (static) call it with no target. A caller that requires an instance takes it
 * as its first argument and does not pass it on as a method argument.
 */
public class MethodCallerRef extends CallerRef {
    protected final Method method;
    private final int kind;
    private final boolean requiresInstance;

    /** A caller for a Java method: an instance method takes its receiver first, a static one does not. */
    public MethodCallerRef(Method method) {
        this(method, false, 6, Modifier.isStatic(method.getModifiers()) ? 2 : 0);
    }

    /**
     * defaults is a mask of the arguments left to their defaults: bit 2 takes requiresInstance from
     * whether the method is an instance method, bit 4 takes the parameter types from the method.
     */
    public MethodCallerRef(Method method, boolean requiresInstance, int defaults, int kind) {
        this(method, kind, (defaults & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : requiresInstance);
    }

    private MethodCallerRef(Method method, int kind, boolean requiresInstance) {
        this(method, kind, requiresInstance, types(method, requiresInstance, 0));
    }

    protected MethodCallerRef(Method method, int kind, boolean requiresInstance, List<Class<?>> parameterTypes) {
        super(parameterTypes);
        this.method = method;
        this.kind = kind;
        this.requiresInstance = requiresInstance;
    }

    /** The declaring class when an instance is required, then the method's parameters from index skip. */
    static List<Class<?>> types(Method method, boolean requiresInstance, int skip) {
        List<Class<?>> types = new ArrayList<>();
        if (requiresInstance) {
            types.add(method.getDeclaringClass());
        }
        Class<?>[] parameters = method.getParameterTypes();
        types.addAll(Arrays.asList(parameters).subList(skip, parameters.length));
        return types;
    }

    protected Object target(Object[] args) {
        return kind == 0 ? args[0] : null;
    }

    protected Object[] arguments(Object[] args) {
        return requiresInstance ? Arrays.copyOfRange(args, 1, args.length) : args;
    }

    @Override
    public Object call(Object[] args) throws ReflectiveOperationException {
        checkArguments(args);
        return method.invoke(target(args), arguments(args));
    }
}
