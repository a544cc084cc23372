package unnamed;

import java.util.List;

/** Calls a property accessor or function on the JVM through reflection. */
public abstract class CallerRef {
    /** Types of the arguments call expects, the receiver first when the caller needs one. */
    protected final List<Class<?>> parameterTypes;

    protected CallerRef(List<Class<?>> parameterTypes) {
        this.parameterTypes = parameterTypes;
    }

    public abstract Object call(Object[] args) throws ReflectiveOperationException;

    protected void checkArguments(Object[] args) {
        if (args.length != parameterTypes.size()) {
            throw new IllegalArgumentException("Callable expects " + parameterTypes.size() + " arguments, but "
                    + args.length + " were provided.");
        }
    }
}
