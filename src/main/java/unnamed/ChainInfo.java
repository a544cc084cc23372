package unnamed;

import java.util.ArrayList;

/**
 * One chain of widgets along an orientation (0 horizontal, 1 vertical), starting at first. The counts, links and
 * weights are gathered once by applyChainConstraints, which then sets defined.
 */
public class ChainInfo {
    public final LayoutWidget first;
    public final int orientation;
    public final boolean rtl;
    public boolean defined;
    public LayoutWidget last;
    public LayoutWidget head;
    public LayoutWidget firstVisibleWidget;
    public LayoutWidget lastVisibleWidget;
    public LayoutWidget firstMatchWidget;
    public LayoutWidget lastMatchWidget;
    public ArrayList<LayoutWidget> weightedWidgets;
    public int widgetsCount;
    public int matchWidgetsCount;
    public float totalWeight;
    public boolean hasDefinedWeights;
    public boolean hasUndefinedWeights;
    public boolean complexWeights;

    public ChainInfo(LayoutWidget first, int orientation, boolean rtl) {
        this.first = first;
        this.orientation = orientation;
        this.rtl = rtl;
    }
}
