package unnamed;

/**
 * A caller of the library: renders names, fills a compact hash table, compares two digests and
 * centers a widget vertically with its own measurer, printing what each call returns.
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        System.out.println(ExpoInteropUtils.renderName(NameRef.identifier("value")));
        System.out.println(ExpoInteropUtils.renderName(NameRef.identifier("my name")));

        Object table = ExpoInteropUtils.createTable(512);
        ExpoInteropUtils.tableSet(3, 40000, table);
        System.out.println(table.getClass().getSimpleName() + " bucket 3 = " + ExpoInteropUtils.tableGet(3, table));

        System.out.println(new Digest256(1, 2, 3, 4).equals(new Digest256(1, 2, 3, 4)));

        // The measurer gives every widget the size it asks for.
        MeasurerCallback measurer = (widget, measure) -> {
            measure.measuredWidth = measure.horizontalDimension;
            measure.measuredHeight = measure.verticalDimension;
        };
        LayoutContainer container = new LayoutContainer();
        container.setFinalHorizontal(0, 100);
        container.setFinalVertical(0, 300);
        LayoutWidget widget = new LayoutWidget();
        widget.parent = container;
        widget.width = 10;
        widget.height = 100;
        widget.verticalBias = 0.3F;
        widget.topAnchor.connect(container.topAnchor, 0);
        widget.bottomAnchor.connect(container.bottomAnchor, 0);
        ExpoInteropUtils.solveVertically(0, measurer, container);
        System.out.println("widget top = " + widget.y);
    }
}
