/*
 * Reads the update URL and runtime version from the app's manifest meta-data once, at
 * construction, into final fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/** The updates settings, read from the same meta-data UpdatesConfigValidator checks. */
public final class UpdatesConfig {
    public final Uri updateUrl;
    public final String runtimeVersion;

    public UpdatesConfig(Context context) throws PackageManager.NameNotFoundException {
        // Going through readSettings keeps these keys on the same Bundle that the validator
        // checks.
        Bundle settings = UpdatesConfigValidator.readSettings(context);
        updateUrl = Uri.parse(settings.getString(UpdatesConfigValidator.KEY_UPDATE_URL));
        runtimeVersion = settings.getString(UpdatesConfigValidator.KEY_RUNTIME_VERSION);
    }
}
