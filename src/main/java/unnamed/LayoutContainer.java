package unnamed;

/** The root widget of a layout; it holds the layout's horizontal and vertical chains. */
public class LayoutContainer extends LayoutWidget {
    public ChainInfo[] horizontalChains;
    public int horizontalChainsSize;
    public ChainInfo[] verticalChains;
    public int verticalChainsSize;

    /**
     * Has the caller's measurer measure widget through measure, then applies the measured size and baseline to
     * the widget and clears its measure request.
     */
    public static void measureWidget(LayoutWidget widget, MeasurerCallback measurer, WidgetMeasure measure) {
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measurer.measure(widget, measure);
        widget.width = measure.measuredWidth;
        widget.height = measure.measuredHeight;
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.baselineDistance = measure.measuredBaseline;
        widget.measureRequested = false;
    }
}
