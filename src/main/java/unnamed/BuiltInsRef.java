package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The built-in classes; each is made once per name and then returned again. */
public class BuiltInsRef {
    private static final FqNameRef KOTLIN = new FqNameRef("kotlin");
    private static final FqNameRef COROUTINES = new FqNameRef("kotlin.coroutines");
    private final Map<String, ClassDescriptorRef> classes = new HashMap<>();

    /** True when the classifier's container is the kotlin package or one nested in it. */
    public static boolean isUnderKotlinPackage(ClassifierRef classifier) {
        String container = classifier.container.asString();
        return container.equals("kotlin") || container.startsWith("kotlin.");
    }

    /** The class kotlin.<name>, e.g. Function2. */
    public ClassDescriptorRef getBuiltInClassByName(String name) {
        return lookup(KOTLIN, name);
    }

    /** The class kotlin.coroutines.SuspendFunction<arity>. */
    public ClassDescriptorRef getSuspendFunction(int arity) {
        return lookup(COROUTINES, "SuspendFunction" + arity);
    }

    private ClassDescriptorRef lookup(FqNameRef packageName, String name) {
        return classes.computeIfAbsent(packageName.asString() + "." + name,
                key -> new ClassDescriptorRef(packageName, NameRef.identifier(name)));
    }
}
