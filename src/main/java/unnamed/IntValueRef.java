package unnamed;

/** An int annotation argument. */
public class IntValueRef extends ConstantValueRef {
    public IntValueRef(int value) {
        super(value);
    }
}
