package unnamed;

import android.view.View;

import java.util.HashSet;

/**
 * One side of a widget (left, right, top, bottom or baseline). It may point at a target anchor with a margin;
 * the anchors pointing at it are its dependents. Once resolved it holds a final position, and in the constraint
 * system it stands for its variable.
 */
public class LayoutAnchor {
    public final LayoutWidget owner;
    public LayoutAnchor target;
    public HashSet<LayoutAnchor> dependents;
    public boolean resolved;
    public final SystemVariable variable = new SystemVariable();
    int margin;
    int finalValue;

    public LayoutAnchor(LayoutWidget owner) {
        this.owner = owner;
    }

    /** Points this anchor at target, margin away from it, and registers it as a dependent of target. */
    public void connect(LayoutAnchor target, int margin) {
        this.target = target;
        this.margin = margin;
        if (target.dependents == null) {
            target.dependents = new HashSet<>();
        }
        target.dependents.add(this);
    }

    /** A gone widget keeps no margins. */
    public int getMargin() {
        return owner.visibility == View.GONE ? 0 : margin;
    }

    public int getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(int value) {
        finalValue = value;
        resolved = true;
    }
}
