package unnamed;

import android.content.Context;

/** Gives package manager queries the application context of a given context. */
public final class PackageLookup {
    public final Context context;

    private PackageLookup(Context context) {
        this.context = context;
    }

    public static PackageLookup of(Context context) {
        Context app = context.getApplicationContext();
        return new PackageLookup(app != null ? app : context);
    }
}
