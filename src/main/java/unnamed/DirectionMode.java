package unnamed;

/** Layout direction. */
public enum DirectionMode {
    Ltr,
    Rtl
}
