package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** The directory under the app's files directory that holds downloaded updates. */
public final class UpdatesDirectory {
    private UpdatesDirectory() {
    }

    public static File getOrCreate(Context context) throws IOException {
        File directory = new File(context.getFilesDir(), "updates");
        if (directory.isDirectory() || directory.mkdirs()) {
            return directory;
        }
        throw new IOException("Failed to create the updates directory " + directory);
    }
}
