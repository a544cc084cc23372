package unnamed;

import android.view.View;

/**
 * A widget of a layout: its anchors, how it is sized along each axis (index 0 horizontal, 1 vertical), its chain
 * links and the final position the solvers give it. Dimension behaviors: 1 fixed, 2 wrap content, 3 match
 * constraint. Visibility View.GONE means gone.
 */
public class LayoutWidget {
    public LayoutAnchor leftAnchor = new LayoutAnchor(this);
    public LayoutAnchor rightAnchor = new LayoutAnchor(this);
    public LayoutAnchor topAnchor = new LayoutAnchor(this);
    public LayoutAnchor bottomAnchor = new LayoutAnchor(this);
    public LayoutAnchor baselineAnchor = new LayoutAnchor(this);
    /** Begin and end anchors per axis: anchors[2 * axis] and anchors[2 * axis + 1]. */
    public LayoutAnchor[] anchors = {leftAnchor, rightAnchor, topAnchor, bottomAnchor};
    public LayoutWidget parent;
    public int[] dimensionBehaviors = {1, 1};
    public int[] matchConstraintModes = new int[2];
    /** Chain weights; a negative weight is undefined. */
    public float[] weights = {-1.0F, -1.0F};
    public LayoutWidget[] nextChainWidgets = new LayoutWidget[2];
    public LayoutWidget[] nextMatchWidgets = new LayoutWidget[2];
    public boolean[] inBarrier = new boolean[2];
    public int x;
    public int y;
    public int width;
    public int height;
    public int visibility;
    public int defaultWidthMode;
    public int defaultHeightMode;
    public int minMatchWidth;
    public int maxMatchWidth;
    public int minMatchHeight;
    public int maxMatchHeight;
    public float dimensionRatio;
    public float horizontalBias = 0.5F;
    public float verticalBias = 0.5F;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public boolean inVirtualLayout;
    public boolean hasBaseline;
    public int baselineDistance;
    public boolean measureRequested = true;
    public boolean horizontalSolved;
    public boolean verticalSolved;
    public boolean resolvedHorizontal;
    public boolean resolvedVertical;

    /** Type 2 is left, 3 top, 4 right, 5 bottom and 6 baseline. */
    public LayoutAnchor getAnchor(int type) {
        switch (type) {
            case 2: return leftAnchor;
            case 3: return topAnchor;
            case 4: return rightAnchor;
            case 5: return bottomAnchor;
            case 6: return baselineAnchor;
            default: return null;
        }
    }

    public int getWidth() {
        return visibility == View.GONE ? 0 : width;
    }

    public int getHeight() {
        return visibility == View.GONE ? 0 : height;
    }

    /** A gone widget needs no measuring. */
    public boolean isMeasureRequested() {
        return measureRequested && visibility != View.GONE;
    }

    public boolean isResolvedHorizontally() {
        return resolvedHorizontal;
    }

    public boolean isResolvedVertically() {
        return resolvedVertical;
    }

    public void setFinalHorizontal(int left, int right) {
        leftAnchor.setFinalValue(left);
        rightAnchor.setFinalValue(right);
        x = left;
        width = right - left;
        resolvedHorizontal = true;
    }

    public void setFinalVertical(int top, int bottom) {
        topAnchor.setFinalValue(top);
        bottomAnchor.setFinalValue(bottom);
        if (hasBaseline) {
            baselineAnchor.setFinalValue(top + baselineDistance);
        }
        y = top;
        height = bottom - top;
        resolvedVertical = true;
    }

    public boolean inHorizontalChain() {
        return inChain(0);
    }

    public boolean inVerticalChain() {
        return inChain(1);
    }

    /** A chain link is a pair of anchors pointing at each other. */
    private boolean inChain(int orientation) {
        LayoutAnchor begin = anchors[orientation * 2];
        LayoutAnchor end = anchors[orientation * 2 + 1];
        return begin.target != null && begin.target.target == begin || end.target != null && end.target.target == end;
    }

    /** True when fewer than both sides along the axis are attached. */
    public boolean hasDanglingDimension(int orientation) {
        return anchors[orientation * 2].target == null || anchors[orientation * 2 + 1].target == null;
    }

    /** True when both targets along the axis are resolved and leave at least size between the margins. */
    public boolean hasResolvedTargets(int orientation, int size) {
        LayoutAnchor begin = anchors[orientation * 2];
        LayoutAnchor end = anchors[orientation * 2 + 1];
        return begin.target != null && begin.target.resolved && end.target != null && end.target.resolved
                && end.target.getFinalValue() - end.getMargin() - begin.target.getFinalValue() - begin.getMargin() >= size;
    }
}
