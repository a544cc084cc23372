/*
 * Robolectric tests of two pieces: Digest256's equality and hash over its four long words, and how
 * ViewBackgroundStyler copies a fill color and a corner shape into a StyledShapeDrawable's state.
 * cutCorners gives all four corners the cut treatment at one size, so any corner the styler
 * changes shows in its family or size. styler wraps a fresh FrameLayout.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DigestAndStylerTest {
    private final ColorStateList RED = ColorStateList.valueOf(Color.RED);
    private final ColorStateList GREEN = ColorStateList.valueOf(Color.GREEN);

    private static ShapeModel cutCorners(float size) {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftCorner = builder.topRightCorner = builder.bottomRightCorner = builder.bottomLeftCorner =
                CornerTreatments.forFamily(CornerTreatments.CUT);
        builder.topLeftSize = builder.topRightSize = builder.bottomRightSize = builder.bottomLeftSize =
                new FixedCornerSize(size);
        return builder.build();
    }

    private static ViewBackgroundStyler styler() {
        return new ViewBackgroundStyler(new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void equalsComparesAllFourWords() {
        Digest256 digest = new Digest256(1, 2, 3, 4);
        assertTrue(digest.equals(digest));
        assertEquals(digest, new Digest256(1, 2, 3, 4));
        assertNotEquals(digest, null);
        assertNotEquals(digest, "1234");
        // Changing any single word breaks equality; each position is tested once.
        assertNotEquals(digest, new Digest256(9, 2, 3, 4));
        assertNotEquals(digest, new Digest256(1, 9, 3, 4));
        assertNotEquals(digest, new Digest256(1, 2, 9, 4));
        assertNotEquals(digest, new Digest256(1, 2, 3, 9));
    }

    @Test
    public void hashCodeFoldsWordsInOrder() {
        // big has bits above 32, so Long.hashCode folds its halves: 7 ^ 256 = 263. For 2, 3 and 4
        // the hash is the value itself.
        long big = 1L << 40 | 7;
        Digest256 digest = new Digest256(big, 2, 3, 4);
        int expected = ((Long.hashCode(big) * 31 + 2) * 31 + 3) * 31 + 4;
        assertEquals(expected, digest.hashCode());
        assertEquals(expected, new Digest256(big, 2, 3, 4).hashCode());
        // Order counts: swapping the last two words turns the tail 3*31 + 4 = 97 into 4*31 + 3 =
        // 127.
        assertNotEquals(expected, new Digest256(big, 2, 4, 3).hashCode());
    }

    @Test
    public void applyFillColorPrefersSolidColorThenFirstFill() {
        ViewBackgroundStyler styler = styler();
        // This assertion guards that the rest of the test runs on the Android 13 path.
        assertTrue(styler.isAndroid13);
        StyledShapeDrawable first = new StyledShapeDrawable(cutCorners(1), RED);
        styler.applyFillColor(first);
        // With no solidColor set, the drawable keeps its own fill and the styler records that fill
        // as strokeColor.
        assertSame(RED, styler.strokeColor);
        assertSame(RED, first.state.fillColor);

        // A solidColor overrides the drawable's fill, while the recorded color stays the first
        // one, RED.
        styler.solidColor = Color.BLUE;
        StyledShapeDrawable second = new StyledShapeDrawable(cutCorners(1), GREEN);
        styler.applyFillColor(second);
        assertEquals(Color.BLUE, second.state.fillColor.getDefaultColor());
        assertSame(RED, styler.strokeColor);

        // Clearing solidColor makes the drawable take the recorded first fill, RED, instead of its
        // own GREEN.
        styler.solidColor = null;
        styler.applyFillColor(second);
        assertSame(RED, second.state.fillColor);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void applyShapeRoundsTopCornersToSizeInPixels() {
        ViewBackgroundStyler styler = styler();
        StyledShapeDrawable drawable = new StyledShapeDrawable(cutCorners(5), RED);
        // cornerSize is in dp. At xhdpi, with density 2, 8 dp becomes 16 px on the top corners,
        // which turn rounded, while the bottom corners keep their cut at 5.
        styler.cornerSize = 8;
        styler.applyShape(drawable);
        ShapeModel model = drawable.state.shapeModel;
        assertEquals(16f, model.topLeftSize.size, 0f);
        assertEquals(16f, model.topRightSize.size, 0f);
        assertEquals(CornerTreatments.ROUNDED, model.topLeftCorner.family);
        assertEquals(CornerTreatments.ROUNDED, model.topRightCorner.family);
        assertEquals(5f, model.bottomLeftSize.size, 0f);
        assertEquals(CornerTreatments.CUT, model.bottomRightCorner.family);
    }

    @Test
    public void applyShapeWithoutSizeReusesFirstModel() {
        ViewBackgroundStyler styler = styler();
        ShapeModel first = cutCorners(3);
        styler.applyShape(new StyledShapeDrawable(first, RED));
        StyledShapeDrawable second = new StyledShapeDrawable(cutCorners(6), RED);
        // With no cornerSize, the first drawable's model is stored and handed to later drawables
        // in place of their own.
        styler.applyShape(second);
        assertSame(first, styler.shapeModel);
        assertSame(first, second.state.shapeModel);
    }

    @Test
    public void applyShapeLeavesDrawableWithoutViewOrModel() {
        ShapeModel model = cutCorners(2);
        StyledShapeDrawable drawable = new StyledShapeDrawable(model, RED);
        ViewBackgroundStyler noView = new ViewBackgroundStyler(null);
        // Without a view, the styler stores nothing and leaves the drawable's model as it was.
        noView.applyShape(drawable);
        assertNull(noView.shapeModel);
        assertSame(model, drawable.state.shapeModel);

        StyledShapeDrawable noModel = new StyledShapeDrawable(null, RED);
        // A drawable without a model still has none afterwards.
        styler().applyShape(noModel);
        assertNull(noModel.state.shapeModel);
    }
}
