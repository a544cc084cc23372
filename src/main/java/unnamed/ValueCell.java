package unnamed;

/** A mutable cell holding one value, tagged by the kind of value it holds. */
public final class ValueCell {
    public final int kind;
    public Object value;

    public ValueCell(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
