package unnamed;

import android.view.Menu;
import android.view.Window;

/** Forwards the action menu of an activity to the callback of its window. */
public final class ActivityDelegate {
    /** Window feature of the support action bar, as passed to the window callback. */
    public static final int FEATURE_SUPPORT_ACTION_BAR = 108;
    public final Window window;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that the action bar panel showing the menu closed. */
    public void closeActionMenu(Menu menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }
}
