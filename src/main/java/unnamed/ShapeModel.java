/*
 * Holds a rectangle's four corner treatments and four corner sizes, copied once from a
 * ShapeModelBuilder. The constructor is package-private, so models come from
 * ShapeModelBuilder.build. toBuilder goes the other way: a caller can change some corners and
 * build a new model, and this model's final fields stay as they are.
 */
package unnamed;

/** Immutable description of a rectangle's four corners: a treatment and a size for each. */
public final class ShapeModel {
    public final CornerTreatments topLeftCorner;
    public final CornerTreatments topRightCorner;
    public final CornerTreatments bottomRightCorner;
    public final CornerTreatments bottomLeftCorner;
    public final FixedCornerSize topLeftSize;
    public final FixedCornerSize topRightSize;
    public final FixedCornerSize bottomRightSize;
    public final FixedCornerSize bottomLeftSize;

    /**
     * The fields are copied as references, so later changes to the builder's fields do not reach
     * this model.
     */
    ShapeModel(ShapeModelBuilder builder) {
        topLeftCorner = builder.topLeftCorner;
        topRightCorner = builder.topRightCorner;
        bottomRightCorner = builder.bottomRightCorner;
        bottomLeftCorner = builder.bottomLeftCorner;
        topLeftSize = builder.topLeftSize;
        topRightSize = builder.topRightSize;
        bottomRightSize = builder.bottomRightSize;
        bottomLeftSize = builder.bottomLeftSize;
    }

    /** A builder holding this model's corners, to change some of them. */
    public ShapeModelBuilder toBuilder() {
        // Each call makes a new builder, and every one of its default corners is overwritten
        // below.
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftSize = topLeftSize;
        builder.topRightSize = topRightSize;
        builder.bottomRightSize = bottomRightSize;
        builder.bottomLeftSize = bottomLeftSize;
        return builder;
    }
}
