/*
 * Draws a ShapeModel as a filled path over the drawable's bounds. The model and fill colour live
 * in a State object. Each setter replaces one of them and calls invalidateSelf, so the next draw
 * uses the new value. On every draw the colour is picked for the drawable's current state, and the
 * outline is rebuilt from the bounds with each corner as an arc or a straight cut. Alpha and
 * colour filter go to the one Paint that all draws reuse.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Fills the outline of a ShapeModel, laid over the drawable's bounds, with a fill colour. */
public class StyledShapeDrawable extends Drawable {
    /** The shape and fill colour the drawable draws. */
    public static final class State {
        public ShapeModel shapeModel;
        public ColorStateList fillColor;
    }

    public final State state = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StyledShapeDrawable(ShapeModel shapeModel, ColorStateList fillColor) {
        state.shapeModel = shapeModel;
        state.fillColor = fillColor;
    }

    public void setFillColor(ColorStateList fillColor) {
        state.fillColor = fillColor;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeModel shapeModel) {
        state.shapeModel = shapeModel;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList fill = state.fillColor;
        // A null fill draws transparent, and a state the list does not cover falls back to its
        // default colour.
        paint.setColor(fill == null ? Color.TRANSPARENT : fill.getColorForState(getState(), fill.getDefaultColor()));
        canvas.drawPath(outline(getBounds()), paint);
    }

    /** Goes round the bounds clockwise from the top left; each corner size is held to half the shorter side. */
    private Path outline(Rect bounds) {
        ShapeModel model = state.shapeModel;
        // Example: bounds of 100 by 40 give max 20, so a corner size of 30 draws as 20. Two
        // corners on a 40 side then meet but never overlap.
        float max = Math.min(bounds.width(), bounds.height()) / 2f;
        float tl = Math.min(model.topLeftSize.size, max), tr = Math.min(model.topRightSize.size, max);
        float br = Math.min(model.bottomRightSize.size, max), bl = Math.min(model.bottomLeftSize.size, max);
        Path path = new Path();
        // The path starts where the top left corner begins on the left edge, so its arc or cut
        // joins with no extra segment.
        path.moveTo(bounds.left, bounds.top + tl);
        corner(path, model.topLeftCorner, tl, bounds.left, bounds.top, 180, bounds.left + tl, bounds.top);
        path.lineTo(bounds.right - tr, bounds.top);
        corner(path, model.topRightCorner, tr, bounds.right - 2 * tr, bounds.top, 270, bounds.right, bounds.top + tr);
        path.lineTo(bounds.right, bounds.bottom - br);
        corner(path, model.bottomRightCorner, br, bounds.right - 2 * br, bounds.bottom - 2 * br, 0, bounds.right - br,
                bounds.bottom);
        path.lineTo(bounds.left + bl, bounds.bottom);
        corner(path, model.bottomLeftCorner, bl, bounds.left, bounds.bottom - 2 * bl, 90, bounds.left,
                bounds.bottom - bl);
        path.close();
        return path;
    }

    /** A quarter arc inside the square at (left, top) of side 2 * size, or a straight cut to (endX, endY). */
    private static void corner(Path path, CornerTreatments corner, float size, float left, float top,
            float startAngle, float endX, float endY) {
        if (corner.family == CornerTreatments.CUT) {
            // For a cut the square is unused, and the path goes straight to where the corner ends
            // on the next edge.
            path.lineTo(endX, endY);
        } else {
            // The arc sweeps 90 degrees clockwise from startAngle. For the top left corner, 180
            // starts at (left, top + size) and ends at (left + size, top).
            path.arcTo(new RectF(left, top, left + 2 * size, top + 2 * size), startAngle, 90);
        }
    }

    @Override
    public boolean isStateful() {
        return state.fillColor != null && state.fillColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Reports a possible change of look only when the fill colour varies by state.
        return isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners leave parts of the bounds unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
