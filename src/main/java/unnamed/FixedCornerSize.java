package unnamed;

/** A corner size in pixels that does not depend on the shape's bounds. */
public final class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
