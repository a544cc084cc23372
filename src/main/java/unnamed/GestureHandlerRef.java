package unnamed;

import android.view.View;

/** A gesture handler attached to a view. */
public class GestureHandlerRef {
    private final View view;

    public GestureHandlerRef(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
