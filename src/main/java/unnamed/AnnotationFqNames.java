package unnamed;

/** Names of the annotation classes that mark the parts of a function type. */
public final class AnnotationFqNames {
    public static final FqNameRef EXTENSION_FUNCTION_TYPE = new FqNameRef("kotlin.ExtensionFunctionType");
    public static final FqNameRef CONTEXT_FUNCTION_TYPE_PARAMS = new FqNameRef("kotlin.ContextFunctionTypeParams");
    public static final FqNameRef PARAMETER_NAME = new FqNameRef("kotlin.ParameterName");

    private AnnotationFqNames() {
    }
}
