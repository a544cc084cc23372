/*
 * Styles the background drawable of a FrameLayout by setting its fill color and shape model from
 * values configured on this styler. The first drawable passed in supplies defaults: its fill color
 * and shape model are cached in strokeColor and shapeModel when those are still null, and later
 * calls reuse them. A corner size of -1 means unset, so only the cached or given shape model is
 * applied.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.widget.FrameLayout;

public final class ViewBackgroundStyler {
    public float cornerSize;
    /**
     * True on API 33 and later; fixed at construction.
     */
    public final boolean isAndroid13;
    public Integer solidColor;
    public ColorStateList strokeColor;
    public ShapeModel shapeModel;
    public boolean strokeEnabled;
    public boolean tintEnabled;
    public final FrameLayout view;

    public ViewBackgroundStyler(FrameLayout frameLayout) {
        this.view = frameLayout;
        // -1 marks the corner size as unset; applyShape compares against it.
        this.cornerSize = -1.0f;
        this.isAndroid13 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public final void applyFillColor(StyledShapeDrawable drawable) {
        if (this.strokeColor == null) {
            this.strokeColor = drawable.state.fillColor;
        }
        // A configured solid color takes precedence over the cached fill color; with neither, the
        // drawable's own fill color is set back on it.
        Integer color = this.solidColor;
        if (color == null) {
            drawable.setFillColor(this.strokeColor);
            return;
        }
        drawable.setFillColor(ColorStateList.valueOf(color));
    }

    public final void applyShape(StyledShapeDrawable drawable) {
        FrameLayout frameLayout = this.view;
        if (frameLayout == null) {
            return;
        }
        if (this.shapeModel == null) {
            this.shapeModel = drawable.state.shapeModel;
        }
        // A configured size is converted to pixels for this view before being applied, replacing
        // only the top left and top right corners with treatment family 0 and leaving the bottom
        // corners from the base model.
        float size = this.cornerSize;
        if (size != -1.0f) {
            float pixels = ViewMetrics.toPixels(frameLayout, size);
            ShapeModel model = this.shapeModel;
            if (model == null) {
                model = drawable.state.shapeModel;
            }
            // only the top corners get the configured size
            ShapeModelBuilder builder = model.toBuilder();
            builder.topLeftCorner = CornerTreatments.forFamily(0);
            builder.topLeftSize = new FixedCornerSize(pixels);
            builder.topRightCorner = CornerTreatments.forFamily(0);
            builder.topRightSize = new FixedCornerSize(pixels);
            drawable.setShapeAppearanceModel(builder.build());
            return;
        }
        ShapeModel model = this.shapeModel;
        if (model == null) return;
        drawable.setShapeAppearanceModel(model);
    }
}
