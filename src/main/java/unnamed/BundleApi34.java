package unnamed;

import android.os.Bundle;

/** Bundle lookups that need API 34 and higher. */
public final class BundleApi34 {
    private BundleApi34() {
    }

    /** The typed lookup: null when the key is missing or holds another class. */
    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelableRecord.class);
    }
}
