package unnamed;

/** Float geometry for polygon construction. */
public final class PolygonMath {
    public static final float PI_FLOAT = (float) Math.PI;

    private PolygonMath() {
    }

    /** The point at the given distance and angle (radians) from the origin, packed as in PointMath. */
    public static long radialToCartesian(float radius, float angle) {
        float x = radius * (float) Math.cos(angle);
        float y = radius * (float) Math.sin(angle);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
