package unnamed;

/** Supplied by the library's caller: measures one widget, filling the measured fields of measure. */
public interface MeasurerCallback {
    void measure(LayoutWidget widget, WidgetMeasure measure);
}
