/*
 * Tests the constraint-layout helpers in ExpoInteropUtils: the direct horizontal and vertical
 * solve passes, the canMeasure check, and the rows that applyChainConstraints adds to a
 * ConstraintSystem. Each test builds a root container with fixed final edges, links widget anchors
 * with margins, runs a pass from a container or guideline, and checks where anchors landed.
 * MEASURER echoes the requested sizes back, so measured sizes equal the widths and heights the
 * tests set. Chain tests put one ChainInfo on the container before generating rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class LayoutSolverTest {
    /**
     * The requested dimensions are returned unchanged as the measured size. A baseline is reported
     * only when baselineDistance is positive, which the baseline tests depend on.
     */
    private static final MeasurerCallback MEASURER = (w, m) -> {
        m.measuredWidth = m.horizontalDimension;
        m.measuredHeight = m.verticalDimension;
        m.measuredHasBaseline = w.baselineDistance > 0;
        m.measuredBaseline = w.baselineDistance;
    };

    /**
     * The container's final span is fixed at 0..width and 0..height, which gives child anchors
     * solved edges to resolve against.
     */
    private static LayoutContainer root(int width, int height) {
        LayoutContainer c = new LayoutContainer();
        c.setFinalHorizontal(0, width);
        c.setFinalVertical(0, height);
        return c;
    }

    /**
     * Only the parent link and the size are set; anchors stay unconnected until a test links them.
     */
    private static LayoutWidget widget(LayoutWidget parent, int width, int height) {
        LayoutWidget w = new LayoutWidget();
        w.parent = parent;
        w.width = width;
        w.height = height;
        return w;
    }

    @Test
    public void solveHorizontallyPinsOneSidedWidgets() {
        LayoutContainer c = root(400, 400);
        LayoutWidget left = widget(c, 50, 10);
        left.leftAnchor.connect(c.leftAnchor, 8);
        LayoutWidget right = widget(c, 50, 10);
        right.rightAnchor.connect(c.rightAnchor, 10);
        // The right-pinned widget lands at 400 - 10 margin - 50 width = 340.
        ExpoInteropUtils.solveHorizontally(0, MEASURER, c, false);
        assertEquals(8, left.leftAnchor.getFinalValue());
        assertEquals(340, right.x);
    }

    @Test
    public void solveHorizontalCenterUsesBiasAndMargins() {
        LayoutContainer c = root(200, 200);
        LayoutWidget w = widget(c, 60, 10);
        w.leftAnchor.connect(c.leftAnchor, 10);
        w.rightAnchor.connect(c.rightAnchor, 10);
        ExpoInteropUtils.solveHorizontally(0, MEASURER, c, false);
        // Free space is 200 - 10 - 10 = 180. With the default bias of one half, x = 10 + (180 -
        // 60) * 0.5 = 70 and the right edge = 70 + 60 = 130.
        assertEquals(70, w.x);
        assertEquals(130, w.rightAnchor.getFinalValue());
    }

    @Test
    public void solveVerticalCenterUsesBias() {
        LayoutContainer c = root(100, 300);
        LayoutWidget w = widget(c, 10, 100);
        w.verticalBias = 0.3F;
        w.topAnchor.connect(c.topAnchor, 0);
        w.bottomAnchor.connect(c.bottomAnchor, 0);
        ExpoInteropUtils.solveVertically(0, MEASURER, c);
        // Slack is 300 - 100 = 200, and a bias of 0.3 puts the top at 200 * 0.3 = 60.
        assertEquals(60, w.y);
    }

    @Test
    public void matchConstraintWidgetsFillClampedSpace() {
        LayoutContainer c = root(200, 240);
        LayoutWidget w = widget(c, 0, 0);
        // Horizontally, the 180 units between margins are clamped to maxMatchWidth 100 and
        // centred: 10 + (180 - 100) * 0.5 = 50. Vertically, the 200 units between margins are
        // above minMatchHeight 50 and fill completely. That leaves no slack, so bias 0.25 changes
        // nothing and the widget spans 20..220.
        w.dimensionBehaviors = new int[] {3, 3};
        w.maxMatchWidth = 100;
        w.minMatchHeight = 50;
        w.verticalBias = 0.25F;
        w.leftAnchor.connect(c.leftAnchor, 10);
        w.rightAnchor.connect(c.rightAnchor, 10);
        w.topAnchor.connect(c.topAnchor, 20);
        w.bottomAnchor.connect(c.bottomAnchor, 20);
        ExpoInteropUtils.solveHorizontally(0, MEASURER, c, false);
        ExpoInteropUtils.solveVertically(0, MEASURER, c);
        assertEquals(50, w.x);
        assertEquals(100, w.getWidth());
        assertEquals(20, w.y);
        assertEquals(220, w.bottomAnchor.getFinalValue());
    }

    @Test
    public void canMeasureNeedsFixedDimensions() {
        LayoutContainer c = root(200, 200);
        LayoutWidget stretched = widget(c, 0, 10);
        stretched.dimensionBehaviors = new int[] {3, 1};
        stretched.leftAnchor.connect(c.leftAnchor, 0);
        stretched.rightAnchor.connect(c.rightAnchor, 0);
        stretched.defaultWidthMode = 1;
        assertTrue(ExpoInteropUtils.canMeasure(stretched));
        // With the same constraints, a width of 300 makes the widget unmeasurable, and setting a
        // dimension ratio makes it measurable again.
        stretched.width = 300;
        assertFalse(ExpoInteropUtils.canMeasure(stretched));
        stretched.dimensionRatio = 2.0F;
        assertTrue(ExpoInteropUtils.canMeasure(stretched));
        // Wrap-bounded height between resolved targets counts as fixed.
        LayoutWidget tall = widget(c, 10, 50);
        tall.dimensionBehaviors = new int[] {1, 3};
        tall.defaultHeightMode = 1;
        tall.topAnchor.connect(c.topAnchor, 0);
        tall.bottomAnchor.connect(c.bottomAnchor, 0);
        assertTrue(ExpoInteropUtils.canMeasure(tall));
        // A dangling wrap-bounded widget can't be measured, so the solver leaves it unplaced.
        LayoutWidget loose = widget(c, 30, 10);
        loose.dimensionBehaviors = new int[] {3, 1};
        loose.defaultWidthMode = 1;
        loose.leftAnchor.connect(c.leftAnchor, 5);
        assertFalse(ExpoInteropUtils.canMeasure(loose));
        ExpoInteropUtils.solveHorizontally(0, MEASURER, c, false);
        assertFalse(loose.leftAnchor.resolved);
    }

    @Test
    public void guidelinesPlaceWidgetsOnTheirLine() {
        LayoutContainer c = root(400, 400);
        // The vertical guideline sits at 120. The widget after it starts at 120 + 10 = 130, and
        // the widget before it ends at 120 - 5 = 115, so its x is 115 - 50 = 65.
        GuideWidget vertical = new GuideWidget(1, 120);
        LayoutWidget after = widget(c, 50, 10);
        after.leftAnchor.connect(vertical.leftAnchor, 10);
        LayoutWidget before = widget(c, 50, 10);
        before.rightAnchor.connect(vertical.getAnchor(4), 5);
        // This pass starts from the guideline, not the container, and it leaves the guideline's
        // own horizontalSolved flag false.
        ExpoInteropUtils.solveHorizontally(0, MEASURER, vertical, false);
        assertEquals(130, after.x);
        assertEquals(65, before.x);
        assertFalse(vertical.horizontalSolved);
        GuideWidget horizontal = new GuideWidget(0, 300);
        LayoutWidget above = widget(c, 10, 100);
        above.bottomAnchor.connect(horizontal.topAnchor, 0);
        // A bottom pinned to the horizontal guideline at 300 with height 100 puts the top at 200.
        ExpoInteropUtils.solveVertically(0, MEASURER, horizontal);
        assertEquals(200, above.y);
    }

    @Test
    public void solveVerticallyAlignsBaselines() {
        LayoutContainer c = root(100, 800);
        LayoutWidget a = widget(c, 10, 40);
        a.baselineDistance = 20;
        a.topAnchor.connect(c.topAnchor, 100);
        LayoutWidget b = widget(c, 10, 50);
        b.baselineDistance = 30;
        b.baselineAnchor.connect(a.baselineAnchor, 0);
        // Widget a's top is 100 and its baseline is 100 + 20 = 120. Widget b shares that baseline,
        // so its top is 120 - 30 = 90.
        ExpoInteropUtils.solveVertically(0, MEASURER, c);
        assertEquals(90, b.y);
        assertEquals(120, b.baselineAnchor.getFinalValue());
    }

    @Test
    public void verticalTopPassSkipsChainMembers() {
        LayoutContainer c = root(400, 300);
        GuideWidget guide = new GuideWidget(0, 100);
        LayoutWidget y = widget(c, 30, 20);
        y.baselineDistance = 10;
        // The guideline at 100 puts y's baseline at 110. Widget x follows that baseline, so its
        // top is 110 - 5 = 105.
        y.topAnchor.connect(guide.topAnchor, 0);
        LayoutWidget x = widget(c, 30, 20);
        x.baselineDistance = 5;
        x.baselineAnchor.connect(y.baselineAnchor, 0);
        LayoutWidget w = widget(c, 30, 30);
        w.topAnchor.connect(c.topAnchor, 0);
        w.bottomAnchor.connect(x.topAnchor, 0);
        // The mutual top-bottom link between w and x is what makes them a vertical chain.
        x.topAnchor.connect(w.bottomAnchor, 0);
        assertTrue(w.inVerticalChain());
        ExpoInteropUtils.solveVertically(0, MEASURER, guide);
        assertEquals(105, x.y);
        // The container pass does not place w, because it is a chain member, and it leaves x's
        // baseline-derived top of 105 and bottom of 125 as they were.
        ExpoInteropUtils.solveVertically(0, MEASURER, c);
        assertFalse(w.topAnchor.resolved);
        assertEquals(105, x.y);
        assertEquals(125, x.bottomAnchor.getFinalValue());
    }

    /**
     * Two 50-wide widgets are linked both ways between the container edges. This forms one
     * horizontal chain whose ChainInfo starts at a with the given direction flag.
     */
    private static LayoutWidget[] chain(LayoutContainer c, ChainInfo[] info, boolean rtl) {
        LayoutWidget a = widget(c, 50, 10);
        LayoutWidget b = widget(c, 50, 10);
        a.leftAnchor.connect(c.leftAnchor, 0);
        a.rightAnchor.connect(b.leftAnchor, 0);
        b.leftAnchor.connect(a.rightAnchor, 0);
        b.rightAnchor.connect(c.rightAnchor, 0);
        info[0] = new ChainInfo(a, 0, rtl);
        c.horizontalChains = info;
        c.horizontalChainsSize = 1;
        return new LayoutWidget[] {a, b};
    }

    @Test
    public void applyChainConstraintsRecordsSpreadChainRows() {
        LayoutContainer c = root(400, 100);
        ChainInfo[] info = new ChainInfo[1];
        LayoutWidget[] w = chain(c, info, false);
        ConstraintSystem system = new ConstraintSystem();
        // A null widget list processes the chain, and two widgets in spread style add eight rows.
        // The last row weighs the second widget's right anchor by one half.
        ExpoInteropUtils.applyChainConstraints(c, system, null, 0);
        assertEquals(8, system.rows.size());
        ConstraintRow first = system.rows.get(0);
        assertEquals(1, first.relation);
        assertEquals(6, first.strength);
        ConstraintRow span = system.rows.get(7);
        assertEquals(0.5F, span.variables.get(w[1].rightAnchor.variable), 0.0F);
        // Chains whose first widget is not listed add nothing, and the bookkeeping is not rebuilt.
        ExpoInteropUtils.applyChainConstraints(c, system, new ArrayList<>(Collections.singleton(w[1])), 0);
        assertEquals(8, system.rows.size());
        assertEquals(2, info[0].widgetsCount);
    }

    @Test
    public void rtlPackedChainCentersOnLastWidgetsBias() {
        LayoutContainer c = root(400, 100);
        ChainInfo[] info = new ChainInfo[1];
        LayoutWidget[] w = chain(c, info, true);
        // Under right-to-left order the head is the last widget, so its packed style and bias
        // govern. The bias enters mirrored: 1 - 0.3 = 0.7.
        w[1].horizontalChainStyle = 2;
        w[1].horizontalBias = 0.3F;
        ConstraintSystem system = new ConstraintSystem();
        ExpoInteropUtils.applyChainConstraints(c, system, null, 0);
        assertSame(w[1], info[0].head);
        ConstraintRow centering = system.rows.get(system.rows.size() - 1);
        assertEquals(7, centering.strength);
        assertEquals(0.7F, centering.variables.get(w[0].leftAnchor.variable), 1e-6F);
    }

    @Test
    public void weightedChainRelatesSizes() {
        LayoutContainer c = root(400, 100);
        ChainInfo[] info = new ChainInfo[1];
        LayoutWidget[] w = chain(c, info, false);
        // Weights 1 and 2 on match-constraint widths make totalWeight 3.
        for (int i = 0; i < 2; i++) {
            w[i].dimensionBehaviors = new int[] {3, 1};
            w[i].weights[0] = i + 1;
        }
        ConstraintSystem system = new ConstraintSystem();
        ExpoInteropUtils.applyChainConstraints(c, system, null, 0);
        assertEquals(3.0F, info[0].totalWeight, 0.0F);
        // lastSize = 0.5 * currentSize: A.left - A.right + 0.5 * (B.right - B.left) = 0.
        ConstraintRow sizes = system.rows.stream().filter(r -> r.variables.size() == 4
                && Float.valueOf(1.0F).equals(r.variables.get(w[0].leftAnchor.variable))).findFirst().get();
        // The coefficient is the ratio of the two weights, 1 / 2.
        assertEquals(0.5F, sizes.variables.get(w[1].rightAnchor.variable), 1e-6F);
    }
}
