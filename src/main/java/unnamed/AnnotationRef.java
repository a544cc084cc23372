package unnamed;

import java.util.Map;

/** One annotation: its class name and its value arguments by parameter name (NameRef to ConstantValueRef). */
public interface AnnotationRef {
    FqNameRef getFqName();

    Map getValueArguments();
}
