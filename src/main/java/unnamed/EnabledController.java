/*
 * Holds the context, the valid settings and the updates directory, while start only records that
 * the controller was started.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** The controller used when the updates settings are valid. */
public final class EnabledController implements UpdatesControllerHandle {
    public final Context context;
    public final UpdatesConfig config;
    public final File updatesDirectory;
    /**
     * Volatile, so a start on one thread is seen by reads on another.
     */
    public volatile boolean started;

    public EnabledController(Context context, UpdatesConfig config, File updatesDirectory) {
        this.context = context;
        this.config = config;
        this.updatesDirectory = updatesDirectory;
    }

    @Override
    public void start() {
        started = true;
    }
}
