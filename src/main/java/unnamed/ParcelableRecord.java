package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcelable kind that getParcelableCompat reads from a bundle. It carries no data of its own. */
public final class ParcelableRecord implements Parcelable {
    public static final Creator<ParcelableRecord> CREATOR = new Creator<ParcelableRecord>() {
        @Override
        public ParcelableRecord createFromParcel(Parcel source) {
            return new ParcelableRecord();
        }

        @Override
        public ParcelableRecord[] newArray(int size) {
            return new ParcelableRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
