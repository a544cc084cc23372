package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.JvmInline;
import kotlin.reflect.KClass;

/** Inline class support for reflection callers. */
public final class ReflectionHelpers {
    private ReflectionHelpers() {
    }

    /** The Java class of a class descriptor annotated @JvmInline, otherwise null. */
    public static Class<?> toInlineClass(DescriptorRef descriptor) {
        Class<?> jClass = descriptor == null ? null : descriptor.jClass;
        return jClass != null && jClass.isAnnotationPresent(JvmInline.class) ? jClass : null;
    }

    /** The "unbox-impl" method of an inline class, which returns its underlying value. */
    public static Method getUnboxMethod(Class<?> inlineClass, DescriptorRef descriptor) {
        try {
            return inlineClass.getDeclaredMethod("unbox-impl");
        } catch (NoSuchMethodException e) {
            throw new ReflectionError("No unbox method found in inline class: " + inlineClass + " (calling "
                    + descriptor.name + ")");
        }
    }

    /**
     * Returns the caller as is unless the descriptor's type is an inline class. Then the returned
     * caller unboxes arguments of that class before the call and boxes a raw result through
     * "box-impl". A default caller's last two arguments (mask and marker) are passed unchanged.
     */
    public static CallerRef wrapInlineAware(DescriptorRef descriptor, CallerRef caller, boolean isDefault) {
        Class<?> inlineClass = descriptor.getType().getClassifier() instanceof KClass kClass
                ? JvmClassMappingKt.getJavaClass(kClass) : null;
        if (inlineClass == null || !inlineClass.isAnnotationPresent(JvmInline.class)) {
            return caller;
        }
        Method unbox = getUnboxMethod(inlineClass, descriptor);
        Method box;
        try {
            box = inlineClass.getDeclaredMethod("box-impl", unbox.getReturnType());
        } catch (NoSuchMethodException e) {
            throw new ReflectionError("No box method found in inline class: " + inlineClass);
        }
        return new CallerRef(caller.parameterTypes) {
            @Override
            public Object call(Object[] args) throws ReflectiveOperationException {
                Object[] unboxed = args.clone();
                for (int i = 0; i < args.length - (isDefault ? 2 : 0); i++) {
                    if (inlineClass.isInstance(args[i])) {
                        unboxed[i] = unbox.invoke(args[i]);
                    }
                }
                Object result = caller.call(unboxed);
                return result == null || inlineClass.isInstance(result) ? result : box.invoke(null, result);
            }
        };
    }
}
