package unnamed;

/**
 * What a measure pass hands the caller's MeasurerCallback: the widget's current size going in, the measured size
 * and baseline coming back.
 */
public class WidgetMeasure {
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
}
