package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds polygon shapes. */
public final class PolygonFactory {
    private PolygonFactory() {
    }

    /**
     * A polygon over vertices laid out as x0, y0, x1, y1, ... Each vertex takes its rounding from
     * perVertexRounding when given, in vertex order, and otherwise the shared rounding.
     */
    public static PolygonShape fromVertices(float[] vertices, CornerRoundingRef rounding, List perVertexRounding,
            float centerX, float centerY) {
        List<CornerRoundingRef> roundings = perVertexRounding;
        if (roundings == null) {
            roundings = new ArrayList<>();
            for (int i = 0; i < vertices.length / 2; i++) {
                roundings.add(rounding);
            }
        }
        return new PolygonShape(vertices, roundings, centerX, centerY);
    }

    /**
     * A regular polygon with vertexCount vertices at the given radius around the center, the first
     * on the positive x axis and the others following at equal angles. Bit 0x20 of defaultsMask
     * marks perVertexRounding as omitted, which makes it null.
     */
    public static PolygonShape regular(int vertexCount, float radius, float centerX, float centerY,
            CornerRoundingRef rounding, List perVertexRounding, int defaultsMask) {
        if ((defaultsMask & 0x20) != 0) {
            perVertexRounding = null;
        }
        float[] vertices = new float[vertexCount * 2];
        for (int i = 0; i < vertexCount; i++) {
            long point = PolygonMath.radialToCartesian(radius, 2.0F * PolygonMath.PI_FLOAT / vertexCount * i);
            vertices[i * 2] = PointMath.getX(point) + centerX;
            vertices[i * 2 + 1] = PointMath.getY(point) + centerY;
        }
        return fromVertices(vertices, rounding, perVertexRounding, centerX, centerY);
    }
}
