/*
 * Checks the app's manifest meta-data for the updates settings and returns one ConfigValidity. The
 * checks run in a fixed order: the enabled flag, then the URL, then the runtime version. The first
 * check that fails decides the result, so a disabled app reports DISABLED even with a bad URL.
 * readSettings is shared with UpdatesConfig.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * Checks the updates settings of the application's manifest meta-data: KEY_ENABLED (boolean,
 * true when absent), KEY_UPDATE_URL (an http or https URL) and KEY_RUNTIME_VERSION (non-empty).
 */
public final class UpdatesConfigValidator {
    public static final String KEY_ENABLED = "updates.enabled";
    public static final String KEY_UPDATE_URL = "updates.updateUrl";
    public static final String KEY_RUNTIME_VERSION = "updates.runtimeVersion";

    private UpdatesConfigValidator() {
    }

    public static ConfigValidity getValidationResult(Context context) throws PackageManager.NameNotFoundException {
        Bundle settings = readSettings(context);
        // An absent key defaults to true, so only an explicit false disables updates.
        if (!settings.getBoolean(KEY_ENABLED, true)) {
            return ConfigValidity.DISABLED;
        }
        String url = settings.getString(KEY_UPDATE_URL);
        Uri uri = url == null ? null : Uri.parse(url);
        // A URL without a scheme, such as "example.com/u", has a null scheme and gives
        // INVALID_URL.
        if (uri == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                || uri.getHost() == null) {
            return ConfigValidity.INVALID_URL;
        }
        String runtimeVersion = settings.getString(KEY_RUNTIME_VERSION);
        return runtimeVersion == null || runtimeVersion.isEmpty() ? ConfigValidity.NO_RUNTIME_VERSION : ConfigValidity.VALID;
    }

    /** The application's meta-data, empty when the manifest has none. */
    static Bundle readSettings(Context context) throws PackageManager.NameNotFoundException {
        Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // Bundle.EMPTY lets callers read keys without null checks.
        return metaData != null ? metaData : Bundle.EMPTY;
    }
}
