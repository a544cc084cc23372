package unnamed;

/**
 * One recorded constraint: constant + sum of coefficient * variable compared with 0, where relation 0 is =, 1 is
 * >= and -1 is <=. Strength ranks how firmly it must hold; 8 is the firmest used.
 */
public class ConstraintRow {
    public float constant;
    public final RowVariables variables = new RowVariables();
    public int relation;
    public int strength = 8;
}
