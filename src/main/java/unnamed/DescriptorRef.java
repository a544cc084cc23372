package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.reflect.KType;

/**
 * Describes a class or a property declaration. A class descriptor has a kind, a companion flag
 * and its Java class; a property descriptor has a visibility, a type, its annotations and, for
 * Java and mapped properties, its JVM signature.
 */
public class DescriptorRef {
    public final String name;
    /** Kind of a class descriptor, null for a property. */
    public final ClassKindRef kind;
    /** Whether a class descriptor is a companion object. */
    public final boolean companion;
    /** The Java class of a class descriptor. */
    public final Class<?> jClass;
    /** JVM signature of a Java or mapped property, null otherwise. */
    public final PropertySignatureRef signature;
    private final DescriptorRef containingDeclaration;
    private final String visibility;
    private final KType type;
    private final Annotations annotations;

    /** A class descriptor. */
    public DescriptorRef(Class<?> jClass, ClassKindRef kind, boolean companion, DescriptorRef containingDeclaration) {
        this(jClass.getSimpleName(), kind, companion, jClass, null, containingDeclaration, null, null);
    }

    /** A property descriptor; annotations are fully qualified names. */
    public DescriptorRef(String name, DescriptorRef containingDeclaration, String visibility, KType type,
            PropertySignatureRef signature, String... annotations) {
        this(name, null, false, null, signature, containingDeclaration, visibility, type, annotations);
    }

    private DescriptorRef(String name, ClassKindRef kind, boolean companion, Class<?> jClass,
            PropertySignatureRef signature, DescriptorRef containingDeclaration, String visibility, KType type,
            String... annotations) {
        this.name = name;
        this.kind = kind;
        this.companion = companion;
        this.jClass = jClass;
        this.signature = signature;
        this.containingDeclaration = containingDeclaration;
        this.visibility = visibility;
        this.type = type;
        this.annotations = new Annotations(annotations);
    }

    public DescriptorRef getContainingDeclaration() {
        return containingDeclaration;
    }

    public String getVisibility() {
        return visibility;
    }

    public KType getType() {
        return type;
    }

    public Annotations getAnnotations() {
        return annotations;
    }

    /** The annotations of a declaration, by fully qualified name. */
    public static final class Annotations {
        private final Set<String> names;

        Annotations(String[] names) {
            this.names = new HashSet<>(Arrays.asList(names));
        }

        public boolean hasAnnotation(String fqName) {
            return names.contains(fqName);
        }
    }
}
