package unnamed;

/**
 * One pointer's change between two input events. Positions pack x and y float bits as in
 * PointMath. Type 1 is touch, which isOutOfBounds widens by the touch padding.
 */
public final class PointerChange {
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public final boolean previousPressed;
    public final int type;
    private final boolean consumed;

    public PointerChange(long position, long previousPosition, boolean pressed, boolean previousPressed, int type,
            boolean consumed) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
        this.consumed = consumed;
    }

    /** True when a handler already used this change, so later handlers should skip it. */
    public boolean isConsumed() {
        return consumed;
    }
}
