package unnamed;

import android.content.Context;

/** The controller used when updates are off; error is the failure that turned them off, if any. */
public final class DisabledController implements UpdatesControllerHandle {
    public final Context context;
    public final Exception error;
    public volatile boolean started;

    public DisabledController(Context context, Exception error) {
        this.context = context;
        this.error = error;
    }

    @Override
    public void start() {
        started = true;
    }
}
