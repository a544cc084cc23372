package unnamed;

/** An offset with x in the high and y in the low 32 bits. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
