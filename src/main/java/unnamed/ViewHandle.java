package unnamed;

import android.view.View;

/**
 * Stands for the view a composition runs in. While its effect holds it, attached is true; the
 * callback hears of each attach and detach.
 */
public final class ViewHandle {
    public final View view;
    /** A value kept with the handle for its users. */
    public final Object tag;
    public final Callback0 callback;
    public boolean attached;

    public ViewHandle(View view, Object tag, Callback0 callback) {
        this.view = view;
        this.tag = tag;
        this.callback = callback;
    }

    public void attach() {
        attached = true;
        callback.invoke();
    }

    public void detach() {
        attached = false;
        callback.invoke();
    }
}
