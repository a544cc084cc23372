/*
 * Interface that queries a Cursor of thumbnail data for a given Uri.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailSource {
    Cursor queryThumbnail(Uri uri);
}
