package unnamed;

/**
 * How a polygon corner is rounded: the radius of the rounding and its smoothing. Bit 2 of
 * defaultsMask marks the smoothing as omitted, which leaves it at 0 (plain circular rounding).
 */
public final class CornerRoundingRef {
    public final float radius;
    public final float smoothing;

    public CornerRoundingRef(float radius, int defaultsMask) {
        this.radius = radius;
        this.smoothing = 0.0F;
    }
}
