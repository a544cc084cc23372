package unnamed;

/** A constant annotation argument. */
public class ConstantValueRef {
    public final Object value;

    ConstantValueRef(Object value) {
        this.value = value;
    }
}
