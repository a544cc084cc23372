package unnamed;

/** Places a popup; sizes and the result pack x in the high and y in the low 32 bits. */
public interface PopupPositioner {
    long computePosition(long windowSize, long popupSize, PixelBounds bounds, DirectionMode direction);
}
