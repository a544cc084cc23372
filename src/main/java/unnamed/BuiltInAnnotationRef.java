package unnamed;

import java.util.Map;

/** An annotation whose class is one of the built-in classes of builtIns, such as kotlin.ParameterName. */
public class BuiltInAnnotationRef implements AnnotationRef {
    private final FqNameRef fqName;
    private final Map valueArguments;

    public BuiltInAnnotationRef(BuiltInsRef builtIns, FqNameRef fqName, Map valueArguments) {
        this.fqName = fqName;
        this.valueArguments = valueArguments;
    }

    @Override
    public FqNameRef getFqName() {
        return fqName;
    }

    @Override
    public Map getValueArguments() {
        return valueArguments;
    }
}
