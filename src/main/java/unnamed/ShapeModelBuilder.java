package unnamed;

/** Mutable corners of a ShapeModel; a new builder has four rounded corners of size 0. */
public final class ShapeModelBuilder {
    public CornerTreatments topLeftCorner = CornerTreatments.forFamily(CornerTreatments.ROUNDED);
    public CornerTreatments topRightCorner = topLeftCorner;
    public CornerTreatments bottomRightCorner = topLeftCorner;
    public CornerTreatments bottomLeftCorner = topLeftCorner;
    public FixedCornerSize topLeftSize = new FixedCornerSize(0f);
    public FixedCornerSize topRightSize = topLeftSize;
    public FixedCornerSize bottomRightSize = topLeftSize;
    public FixedCornerSize bottomLeftSize = topLeftSize;

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
