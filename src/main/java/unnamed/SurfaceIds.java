package unnamed;

import android.view.View;

/** Finds the surface a view belongs to. */
public final class SurfaceIds {
    private SurfaceIds() {
    }

    /** The id of the view's root view, which stands for its surface; View.NO_ID when the root has none. */
    public static int getSurfaceId(View view) {
        return view.getRootView().getId();
    }
}
