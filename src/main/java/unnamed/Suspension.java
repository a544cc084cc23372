package unnamed;

import android.os.Handler;

/** Where a suspended call waits for its frames and receives its result. */
public class Suspension {
    /** Runs the frames; null when the call must not wait for frames. */
    public final Handler frames;
    public Object result;

    public Suspension(Handler frames) {
        this.frames = frames;
    }

    public void resumeWith(Object result) {
        this.result = result;
    }
}
