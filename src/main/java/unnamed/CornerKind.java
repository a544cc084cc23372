package unnamed;

/** Edges a value can be set for; the ordinal is the slot in VariantHolder's kind 10 array. */
public enum CornerKind {
    ALL,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    START,
    END,
    HORIZONTAL,
    VERTICAL,
    BLOCK_START,
    BLOCK_END,
    BLOCK
}
