package unnamed;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

import kotlin.text.Regex;

/** The class declaring properties and functions, searched for methods by JVM signature. */
public class DeclarationContainerRef {
    /** Matches the signature of a local property, e.g. "<v#0>". */
    public static final Regex LOCAL_PROPERTY_SIGNATURE = new Regex("<v#(\\d+)>");

    public final Class<?> jClass;

    public DeclarationContainerRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    /**
     * Finds a method of the class or its superclasses by name and JVM descriptor, e.g. "getSize"
     * and "()I"; null when there is none.
     */
    public Method findMethodBySignature(String name, String descriptor) {
        for (Class<?> c = jClass; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && MethodType.methodType(method.getReturnType(),
                        method.getParameterTypes()).toMethodDescriptorString().equals(descriptor)) {
                    return method;
                }
            }
        }
        return null;
    }
}
