package unnamed;

/** A track handed to the muxer; its info carries the format with the sample MIME type. */
public final class MuxerTrack {
    public final Info info;

    public MuxerTrack(Info info) {
        this.info = info;
    }

    public static final class Info {
        public final Format format;

        public Info(Format format) {
            this.format = format;
        }
    }

    public static final class Format {
        /** E.g. "video/avc", "audio/mp4a-latm" or "image/heic". */
        public final String sampleMimeType;

        public Format(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
        }
    }
}
