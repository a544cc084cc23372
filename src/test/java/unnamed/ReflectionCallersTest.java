/*
 * Tests how ExpoInteropUtils.computeCaller and computeFieldCaller build getter and setter callers
 * from property descriptors, using Box as the reflection target. Kotlin-style descriptors find
 * methods through a JvmPropertyProto whose indices are resolved by NAMES. Java-style descriptors
 * carry a method, mapped or field signature. Each descriptor is wrapped in a PropertyAccessorRef
 * that is either unbound, with the receiver passed as the first call argument, or bound to a Box,
 * in which case the call omits the receiver. The tests cover argument layouts, static targets,
 * nullability and the ReflectionError messages for descriptors that cannot be resolved.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import org.junit.Test;

public class ReflectionCallersTest {
    /**
     * Box has instance and static fields, an instance getter and a static method, so both
     * field-based and method-based callers have a target.
     */
    public static class Box {
        public int size = 3;
        public String label = "a";
        public static String shared = "s";

        public int getSize() {
            return size;
        }

        public static int twice(Box box) {
            return box.size * 2;
        }
    }

    /**
     * Wrapped is an inline class whose descriptor is expected to fail with "No unbox method".
     */
    @JvmInline
    public static final class Wrapped {
        private final int value = 1;
    }

    private static final DescriptorRef BOX = new DescriptorRef(Box.class, ClassKindRef.CLASS, false, null);
    private static final KType INT = Reflection.typeOf(int.class);
    private static final KType STRING = Reflection.typeOf(String.class);
    /**
     * JvmMethodProto(0, 1) refers to these two strings by index, which names the getSize method
     * with descriptor ()I.
     */
    private static final NameResolverRef NAMES = new NameResolverRef("getSize", "()I");

    /**
     * The owning class comes from the descriptor's containing declaration, and the accessor is
     * named "get" plus the property name.
     */
    private static PropertyAccessorRef accessor(DescriptorRef descriptor, Object receiver) {
        Class<?> owner = descriptor.getContainingDeclaration().jClass;
        return new PropertyAccessorRef(new PropertyAccessorRef.Property(new DeclarationContainerRef(owner),
                "get" + descriptor.name, descriptor, receiver));
    }

    private static DescriptorRef kotlin(String name, KType type, JvmPropertyProto proto) {
        return new DeserializedPropertyRef(name, BOX, "public", type, proto, NAMES);
    }

    private static DescriptorRef java(String name, PropertySignatureRef signature, String... annotations) {
        return new DescriptorRef(name, BOX, "public", INT, signature, annotations);
    }

    private static Object call(PropertyAccessorRef accessor, boolean getter, Object... args) throws Exception {
        return ExpoInteropUtils.computeCaller(accessor, getter).call(args);
    }

    @Test
    public void computeCallerInvokesGetterFromMetadataUnboundAndBound() throws Exception {
        DescriptorRef size = kotlin("size", INT, new JvmPropertyProto(new JvmMethodProto(0, 1), null, 0));
        Box box = new Box();
        // An unbound getter takes the receiver as its only argument. A bound getter takes none and
        // reads the live field, so it sees 5 after the change.
        assertEquals(3, call(accessor(size, CallableReference.NO_RECEIVER), true, box));
        box.size = 5;
        assertEquals(5, call(accessor(size, box), true));
    }

    @Test
    public void computeCallerFallsBackToFieldWhenNoSetterIsDeclared() throws Exception {
        DescriptorRef size = kotlin("size", INT, new JvmPropertyProto(new JvmMethodProto(0, 1), null, 0));
        Box box = new Box();
        // The proto declares no setter, so writes go straight to the field. Unbound calls pass
        // (receiver, value) and bound calls pass only the value.
        call(accessor(size, CallableReference.NO_RECEIVER), false, box, 9);
        assertEquals(9, box.size);
        call(accessor(size, box), false, 4);
        assertEquals(4, box.size);
    }

    @Test
    public void computeCallerChoosesStaticMethodCallers() throws Exception {
        Method twice = Box.class.getMethod("twice", Box.class);
        DescriptorRef plain = java("twice", new JavaMethodSignature(twice, null));
        Box box = new Box();
        // A static method used as a getter still takes the Box as an argument: 3 * 2 = 6.
        assertEquals(6, call(accessor(plain, CallableReference.NO_RECEIVER), true, box));
        // A mapped signature names the method by its JVM descriptor, with slashes in place of dots
        // in the class name.
        DescriptorRef mapped = java("twice", new MappedSignature(
                new MappedMethodRef(new MappedMethodSignature("twice", "(L" + Box.class.getName().replace('.', '/')
                        + ";)I")), null));
        assertEquals(6, call(accessor(mapped, CallableReference.NO_RECEIVER), true, box));
        assertEquals(3, call(accessor(java("size", new JavaFieldSignature(Box.class.getField("size"))),
                CallableReference.NO_RECEIVER), true, box));
    }

    @Test
    public void computeFieldCallerReadsAndWritesStaticFields() throws Exception {
        // This descriptor targets a static field and is marked with the JvmStatic annotation name.
        // The unbound setter is still given a receiver argument before the value.
        DescriptorRef shared = new DescriptorRef("shared", BOX, "public", STRING, null, JvmStaticNames.JVM_STATIC);
        PropertyAccessorRef unbound = accessor(shared, CallableReference.NO_RECEIVER);
        PropertyAccessorRef bound = accessor(shared, new Box());
        java.lang.reflect.Field field = Box.class.getField("shared");
        ExpoInteropUtils.computeFieldCaller(unbound, false, field).call(new Object[] {new Box(), "t"});
        assertEquals("t", ExpoInteropUtils.computeFieldCaller(bound, true, field).call(new Object[0]));
        ExpoInteropUtils.computeFieldCaller(bound, false, field).call(new Object[] {"s"});
        assertEquals("s", Box.shared);
        try {
            // The property type is non-null String, so a null value is rejected before the write
            // and the field keeps "s".
            ExpoInteropUtils.computeFieldCaller(unbound, false, field).call(new Object[] {new Box(), null});
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("s", Box.shared);
        }
    }

    @Test
    public void isNotNullPropertyFollowsTypeNullability() {
        // INT is a non-nullable type; only the explicitly nullable String type reports false.
        assertTrue(ExpoInteropUtils.isNotNullProperty(accessor(java("label", null), null)));
        DescriptorRef nullable = new DescriptorRef("label", BOX, "public", Reflection.nullableTypeOf(String.class),
                null);
        assertFalse(ExpoInteropUtils.isNotNullProperty(accessor(nullable, null)));
    }

    @Test
    public void computeCallerReportsMissingSignatureFieldSetterAndUnboxMethod() throws Exception {
        Method getSize = Box.class.getMethod("getSize");
        // These descriptors pair index by index with the message prefixes below. The i != 2
        // argument asks for a setter only for the third descriptor, whose sole source is the
        // getSize method.
        DescriptorRef[] broken = {
                java("size", null),
                kotlin("missing", INT, new JvmPropertyProto(null, null, 0)),
                java("size", new JavaMethodSignature(getSize, null)),
                new DeserializedPropertyRef("value", new DescriptorRef(Wrapped.class, ClassKindRef.CLASS, false,
                        null), "public", INT, new JvmPropertyProto(null, null, 0), NAMES)};
        String[] messages = {"Unknown origin", "No accessors or field", "No source found for setter",
                "No unbox method"};
        for (int i = 0; i < broken.length; i++) {
            try {
                call(accessor(broken[i], CallableReference.NO_RECEIVER), i != 2);
                fail(messages[i]);
            } catch (ReflectionError expected) {
                assertTrue(expected.getMessage(), expected.getMessage().startsWith(messages[i]));
            }
        }
    }

    @Test(expected = UnsupportedOperationException.class)
    public void localPropertiesCannotBeCalled() throws Exception {
        DescriptorRef local = java("x", null);
        new PropertyAccessorRef(new PropertyAccessorRef.Property(new DeclarationContainerRef(Box.class), "<v#0>",
                local, CallableReference.NO_RECEIVER));
        // A property named "<v#0>" is treated as local, and calling it throws
        // UnsupportedOperationException.
        ExpoInteropUtils.computeCaller(new PropertyAccessorRef(new PropertyAccessorRef.Property(
                new DeclarationContainerRef(Box.class), "<v#0>", local, CallableReference.NO_RECEIVER)), true)
                .call(new Object[0]);
    }
}
