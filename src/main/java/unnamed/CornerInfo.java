package unnamed;

import android.graphics.Point;

/** A rounded display corner: position 0 to 3 (top-left, top-right, bottom-right, bottom-left), radius and center. */
public final class CornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public CornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }
}
