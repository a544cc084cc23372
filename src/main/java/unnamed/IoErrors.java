package unnamed;

import java.io.File;
import java.io.IOException;

/** Reports a failed file operation. */
public final class IoErrors {
    private IoErrors() {
    }

    /** Throws with the file between prefix and suffix, e.g. "Couldn't create directory '/a/b'". */
    public static void failForFile(File file, String suffix, String prefix) throws IOException {
        throw new IOException(prefix + file + suffix);
    }
}
