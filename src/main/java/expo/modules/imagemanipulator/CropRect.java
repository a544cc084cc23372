/*
 * Holds a crop rectangle as four floats that are set once in the constructor and read back through
 * plain getters.
 */
package expo.modules.imagemanipulator;

/** A crop rectangle in bitmap pixels: its origin and its size. */
public final class CropRect {
    private final float originX;
    private final float originY;
    private final float width;
    private final float height;

    /**
     * Stores the values as given; nothing here checks their sign or compares them with the size of
     * a bitmap.
     */
    public CropRect(float originX, float originY, float width, float height) {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
