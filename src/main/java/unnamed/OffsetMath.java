package unnamed;

/** Arithmetic on offsets packed like PointMath points: x float bits high, y float bits low. */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** The packed offset (a.x - b.x, a.y - b.y). */
    public static long minus(long a, long b) {
        float x = PointMath.getX(a) - PointMath.getX(b);
        float y = PointMath.getY(a) - PointMath.getY(b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
