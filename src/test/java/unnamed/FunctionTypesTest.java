/*
 * Plain JUnit tests of the ExpoInteropUtils helpers that build Kotlin function types, tell them
 * apart from other types and take them apart again. They also cover its name rendering and the
 * folding of flexible type bounds. type makes an argument-free class type from a package and a
 * name. named makes kotlin.Int carrying a ParameterName annotation, so a parameter name can be
 * read back.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class FunctionTypesTest {
    private final BuiltInsRef builtIns = new BuiltInsRef();
    private final AnnotationsRef none = SharedDefaults.EMPTY_ANNOTATIONS;

    private SimpleTypeRef type(String packageName, String name, AnnotationsRef annotations) {
        return new SimpleTypeRef(annotations, new ClassDescriptorRef(new FqNameRef(packageName),
                NameRef.identifier(name)), new ArrayList<>());
    }

    private SimpleTypeRef named(String parameterName) {
        AnnotationRef annotation = new BuiltInAnnotationRef(builtIns, AnnotationFqNames.PARAMETER_NAME,
                Map.of(NameRef.identifier("name"), new StringValueRef(parameterName)));
        return type("kotlin", "Int", new AnnotationsList(0, List.of(annotation)));
    }

    /**
     * Unwraps each type argument to its type, so results compare with plain lists of types.
     */
    private static List<KotlinTypeRef> types(List<TypeArgumentRef> arguments) {
        return arguments.stream().map(TypeArgumentRef::getType).toList();
    }

    @Test
    public void createdFunctionTypeComesApartIntoItsPieces() {
        SimpleTypeRef context = type("kotlin", "Any", none), receiver = type("kotlin", "String", none);
        SimpleTypeRef first = named("x"), second = type("kotlin", "Long", none), result = type("kotlin", "Unit", none);
        // One context type, one receiver and two parameters count 1 + 1 + 2 = 4, hence Function4
        // below.
        SimpleTypeRef function = ExpoInteropUtils.createFunctionType(builtIns, none, receiver, List.of(context),
                new ArrayList<>(List.of(first, second)), result, false);
        assertTrue(ExpoInteropUtils.isFunctionType(function));
        assertSame(PlainFunctionKind.INSTANCE,
                ExpoInteropUtils.getFunctionKind(function.getConstructor().getDeclarationDescriptor()));
        assertSame(builtIns.getBuiltInClassByName("Function4"), function.getConstructor().getDeclarationDescriptor());
        assertEquals(1, ExpoInteropUtils.getContextParamsCount(function));
        assertEquals(List.of(context), ExpoInteropUtils.getContextReceiverTypes(function));
        assertSame(receiver, ExpoInteropUtils.getReceiverType(function));
        assertEquals(List.of(first, second), types(ExpoInteropUtils.getValueParameterTypes(function)));
        // first carries the ParameterName annotation "x", which extractParameterName reads back.
        assertEquals("x", ExpoInteropUtils.extractParameterName(first).asString());

        SimpleTypeRef plain = ExpoInteropUtils.createFunctionType(builtIns, none, null, List.of(),
                new ArrayList<>(List.of(first)), result, false);
        assertNull(ExpoInteropUtils.getReceiverType(plain));
        assertEquals(0, ExpoInteropUtils.getContextParamsCount(plain));
        // Without context types, the shared EmptyListRef comes back rather than a new list.
        assertSame(EmptyListRef.INSTANCE, ExpoInteropUtils.getContextReceiverTypes(plain));
        assertEquals(List.of(first), types(ExpoInteropUtils.getValueParameterTypes(plain)));
    }

    @Test
    public void functionKindNeedsAFunctionClassInsideTheKotlinPackages() {
        // The final true selects the suspend kind, where false above gave the plain kind.
        SimpleTypeRef suspend = ExpoInteropUtils.createFunctionType(builtIns, none, null, List.of(),
                new ArrayList<>(), type("kotlin", "Unit", none), true);
        assertTrue(ExpoInteropUtils.isFunctionType(suspend));
        assertSame(SuspendFunctionKind.INSTANCE,
                ExpoInteropUtils.getFunctionKind(suspend.getConstructor().getDeclarationDescriptor()));
        // Rejected cases: a type without a class, a Function2 outside the Kotlin packages, a
        // non-function Kotlin class, and a name whose part after Function is not a number.
        assertFalse(ExpoInteropUtils.isFunctionType(new SimpleTypeRef(none, null, List.of())));
        assertFalse(ExpoInteropUtils.isFunctionType(type("java.util.function", "Function2", none)));
        assertFalse(ExpoInteropUtils.isFunctionType(type("kotlin", "Int", none)));
        assertFalse(ExpoInteropUtils.isFunctionType(type("kotlin", "Functionx", none)));
        // A ClassifierRef still gives no kind, even with the kotlin package and the name
        // Function1.
        assertNull(ExpoInteropUtils.getFunctionKind(new ClassifierRef(new FqNameRef("kotlin"),
                NameRef.identifier("Function1"))));
    }

    @Test
    public void parameterNameMustBeAValidIdentifier() {
        // A name that is not a valid identifier, like "<this>", gives null, and so does a type
        // with no ParameterName annotation.
        assertNull(ExpoInteropUtils.extractParameterName(named("<this>")));
        assertNull(ExpoInteropUtils.extractParameterName(type("kotlin", "Int", none)));
    }

    @Test
    public void renderNameQuotesKeywordsAndNonIdentifiers() {
        // Names are backquoted when they hold a space, start with a digit, are empty or are the
        // keyword fun.
        assertEquals("value", ExpoInteropUtils.renderName(NameRef.identifier("value")));
        assertEquals("`my name`", ExpoInteropUtils.renderName(NameRef.identifier("my name")));
        assertEquals("`1abc`", ExpoInteropUtils.renderName(NameRef.identifier("1abc")));
        assertEquals("``", ExpoInteropUtils.renderName(NameRef.identifier("")));
        assertEquals("`fun`", ExpoInteropUtils.renderName(NameRef.identifier("fun")));
        // Each segment is rendered on its own and joined with dots; an empty list renders as the
        // empty string.
        assertEquals("a.`my name`", ExpoInteropUtils.renderFqName(
                List.of(NameRef.identifier("a"), NameRef.identifier("my name"))));
        assertEquals("", ExpoInteropUtils.renderFqName(List.of()));
    }

    @Test
    public void flexibleBoundsFoldWhenTheyDifferOnlyInNullability() {
        // After the given prefixes are removed, "List<X>" and "List<X?>" differ only in
        // nullability, so the folded form with "(Mutable)" and a trailing "!" comes back.
        assertEquals("(Mutable)List<X>!",
                ExpoInteropUtils.replacePrefixes("MutableList<X>", "Mutable", "List<X?>", "", "(Mutable)"));
        // Equal remainders fold without the "!".
        assertEquals("(Mutable)List<X>",
                ExpoInteropUtils.replacePrefixes("MutableList<X>", "Mutable", "List<X>", "", "(Mutable)"));
        // Remainders that differ in more than nullability give null, and so does a first string
        // that lacks the prefix.
        assertNull(ExpoInteropUtils.replacePrefixes("MutableList<X>", "Mutable", "Set<X>", "", "(Mutable)"));
        assertNull(ExpoInteropUtils.replacePrefixes("List<X>", "Mutable", "List<X>", "", "(Mutable)"));
        assertTrue(ExpoInteropUtils.differOnlyInNullability("Foo", "Foo?"));
        // A function type still counts when its nullable form wraps it in parentheses.
        assertTrue(ExpoInteropUtils.differOnlyInNullability("(A) -> B", "((A) -> B)?"));
        assertFalse(ExpoInteropUtils.differOnlyInNullability("Foo", "Bar?"));
    }
}
