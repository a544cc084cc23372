package unnamed;

import java.util.List;

/**
 * A polygon given by its vertices as x, y pairs, one corner rounding per vertex, and its center.
 */
public final class PolygonShape {
    public final float[] vertices;
    public final List<CornerRoundingRef> roundings;
    public final float centerX;
    public final float centerY;

    public PolygonShape(float[] vertices, List<CornerRoundingRef> roundings, float centerX, float centerY) {
        this.vertices = vertices;
        this.roundings = roundings;
        this.centerX = centerX;
        this.centerY = centerY;
    }
}
