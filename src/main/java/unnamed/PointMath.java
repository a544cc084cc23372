package unnamed;

/** Reads a point packed in a long: x as float bits in the high 32 bits, y in the low 32. */
public final class PointMath {
    private PointMath() {
    }

    public static float getX(long point) {
        return Float.intBitsToFloat((int) (point >> 32));
    }

    public static float getY(long point) {
        return Float.intBitsToFloat((int) (point & 0xffffffffL));
    }
}
