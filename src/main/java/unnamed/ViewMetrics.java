package unnamed;

import android.util.TypedValue;
import android.view.View;

/** Unit conversions for a view. */
public final class ViewMetrics {
    private ViewMetrics() {
    }

    /** Converts a size in dp to pixels with the view's display metrics. */
    public static float toPixels(View view, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }
}
