package unnamed;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.CallableReference;

/** The getter or setter of a property; bound when the property carries a receiver. */
public class PropertyAccessorRef {
    private final Property property;

    public PropertyAccessorRef(Property property) {
        this.property = property;
    }

    public Property getProperty() {
        return property;
    }

    public DescriptorRef getDescriptor() {
        return property.getDescriptor();
    }

    public boolean isBound() {
        return property.getBoundReceiver() != CallableReference.NO_RECEIVER;
    }

    /**
     * A property as seen through reflection: its container, its JVM signature string ("<v#0>" for a
     * local property), its descriptor, its bound receiver (CallableReference.NO_RECEIVER when
     * unbound) and its backing field, found lazily by name in the container class (null if none).
     */
    public static class Property {
        public final DeclarationContainerRef container;
        public final String signature;
        public final Lazy<Field> javaField;
        private final DescriptorRef descriptor;
        private final Object boundReceiver;

        public Property(DeclarationContainerRef container, String signature, DescriptorRef descriptor,
                Object boundReceiver) {
            this.container = container;
            this.signature = signature;
            this.descriptor = descriptor;
            this.boundReceiver = boundReceiver;
            this.javaField = LazyKt.lazy(() -> findField(container.jClass, descriptor.name));
        }

        private static Field findField(Class<?> jClass, String name) {
            try {
                return jClass.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                return null;
            }
        }

        public DescriptorRef getDescriptor() {
            return descriptor;
        }

        public Object getBoundReceiver() {
            return boundReceiver;
        }

        @Override
        public String toString() {
            return container.jClass.getName() + "." + descriptor.name;
        }
    }
}
