package unnamed;

/** A marker getFunctionKind reads before it resolves a name; nothing depends on its value. */
public final class DescriptorState {
    public static final int MARKER = 0;

    private DescriptorState() {
    }
}
