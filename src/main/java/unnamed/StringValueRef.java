package unnamed;

/** A string annotation argument. */
public class StringValueRef extends ConstantValueRef {
    public StringValueRef(String value) {
        super(value);
    }
}
