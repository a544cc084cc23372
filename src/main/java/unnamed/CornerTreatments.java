package unnamed;

/** How a shape corner is drawn: family 0 rounds it, family 1 cuts it off straight. */
public final class CornerTreatments {
    public static final int ROUNDED = 0;
    public static final int CUT = 1;
    private static final CornerTreatments ROUNDED_CORNER = new CornerTreatments(ROUNDED);
    private static final CornerTreatments CUT_CORNER = new CornerTreatments(CUT);

    public final int family;

    private CornerTreatments(int family) {
        this.family = family;
    }

    /** The treatment of the family; any family other than CUT rounds. */
    public static CornerTreatments forFamily(int family) {
        return family == CUT ? CUT_CORNER : ROUNDED_CORNER;
    }
}
