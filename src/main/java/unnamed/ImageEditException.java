package unnamed;

/** An image edit that cannot be done; the code tells which check failed (10: crop outside the image). */
public class ImageEditException extends Exception {
    public final int code;

    public ImageEditException(int code) {
        super("Image edit failed with code " + code);
        this.code = code;
    }
}
