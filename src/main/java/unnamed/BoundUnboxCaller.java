package unnamed;

import java.lang.reflect.Method;

/** Reads the underlying value of a stored inline class instance through its unbox method. */
public class BoundUnboxCaller extends BoundInstanceMethodCaller {
    public BoundUnboxCaller(Method unboxMethod, Object receiver) {
        super(unboxMethod, receiver);
    }
}
