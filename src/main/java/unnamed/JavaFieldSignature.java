package unnamed;

import java.lang.reflect.Field;

/** A Java property backed by a field. */
public class JavaFieldSignature implements PropertySignatureRef {
    public final Field field;

    public JavaFieldSignature(Field field) {
        this.field = field;
    }
}
