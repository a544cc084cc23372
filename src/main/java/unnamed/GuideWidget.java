package unnamed;

/**
 * A guideline: a line of no thickness at a fixed position. Orientation 1 is a vertical line at x = position,
 * whose left and right are one anchor; orientation 0 is a horizontal line at y = position, whose top and bottom
 * are one anchor. Solvers therefore visit only its left or top dependents.
 */
public class GuideWidget extends LayoutWidget {
    public GuideWidget(int orientation, int position) {
        if (orientation == 1) {
            rightAnchor = leftAnchor;
            anchors[1] = leftAnchor;
            setFinalHorizontal(position, position);
        } else {
            bottomAnchor = topAnchor;
            anchors[3] = topAnchor;
            setFinalVertical(position, position);
        }
    }
}
