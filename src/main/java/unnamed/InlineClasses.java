package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Questions about inline (value) classes. */
public final class InlineClasses {
    private InlineClasses() {
    }

    /** Whether the property is the one instance field of the inline class declaring it. */
    public static boolean isUnderlyingProperty(DescriptorRef property) {
        Class<?> inlineClass = ReflectionHelpers.toInlineClass(property.getContainingDeclaration());
        if (inlineClass != null) {
            for (Field field : inlineClass.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    return field.getName().equals(property.name);
                }
            }
        }
        return false;
    }
}
