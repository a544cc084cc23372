package unnamed;

/** Tells the top-level kind of a MIME type from its prefix; null is none of them. */
public final class MimeTypeChecks {
    private MimeTypeChecks() {
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
