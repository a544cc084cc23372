package unnamed;

import android.content.Context;

/**
 * The controller used under a development launcher. config is null when the settings are not
 * valid; storageError is the failure to create the updates directory, if any.
 */
public final class DevLauncherController implements UpdatesControllerHandle {
    public final Context context;
    public final UpdatesConfig config;
    public final Exception storageError;
    public volatile boolean started;

    public DevLauncherController(Context context, UpdatesConfig config, Exception storageError) {
        this.context = context;
        this.config = config;
        this.storageError = storageError;
    }

    @Override
    public void start() {
        started = true;
    }
}
