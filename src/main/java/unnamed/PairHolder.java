package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Two untyped values; for media caller checks first is a Context and second its ContentResolver. */
public final class PairHolder {
    public Object first;
    public Object second;

    /** The kind and flag only tell which use the pair was built for; they hold no state. */
    public PairHolder(int kind, boolean unused) {
    }

    /**
     * Whether the caller holds the permission: by package name when the caller's pid is unknown
     * (negative), otherwise by its pid and uid.
     */
    public boolean hasPermission(CallerDetails caller, String permission) {
        Context context = (Context) first;
        if (caller.pid < 0) {
            return context.getPackageManager().checkPermission(permission, caller.packageName)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return context.checkPermission(permission, caller.pid, caller.uid) == PackageManager.PERMISSION_GRANTED;
    }
}
