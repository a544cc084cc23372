package unnamed;

import java.lang.reflect.Method;
import java.util.List;

/** Reads the underlying value of the inline class instance given as the only argument. */
public class UnboundUnboxCaller extends MethodCallerRef {
    public UnboundUnboxCaller(Method unboxMethod, List parameterTypes) {
        super(unboxMethod, 0, true, parameterTypes);
    }
}
