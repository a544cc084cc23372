package unnamed;

import java.util.ArrayList;

/** Process-wide load state: 0 loading, 1 loaded, 2 failed; callbacks run once loading succeeds. */
public final class LoadTracker {
    private static final LoadTracker INSTANCE = new LoadTracker();
    private final ArrayList<LoadCallback> callbacks = new ArrayList<>();
    private int loadState;

    public static LoadTracker get() {
        return INSTANCE;
    }

    public synchronized int getLoadState() {
        return loadState;
    }

    public void registerCallback(LoadCallback callback) {
        synchronized (this) {
            if (loadState != 1) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onLoaded();
    }

    /** Records the new state; on success the waiting callbacks run, on either end they are dropped. */
    public void setLoadState(int state) {
        ArrayList<LoadCallback> done;
        synchronized (this) {
            loadState = state;
            if (state == 0) {
                return;
            }
            done = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        if (state == 1) {
            for (LoadCallback callback : done) {
                callback.onLoaded();
            }
        }
    }
}
