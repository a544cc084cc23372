package unnamed;

import java.lang.reflect.Method;

/** A Java property made of a getter and an optional setter. */
public class JavaMethodSignature implements PropertySignatureRef {
    public final Method getter;
    public final Method setter;

    public JavaMethodSignature(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
