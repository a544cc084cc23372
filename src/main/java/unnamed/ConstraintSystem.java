package unnamed;

import java.util.ArrayList;

/** Records the constraint rows that layout code adds, in order. */
public class ConstraintSystem {
    public final ArrayList<ConstraintRow> rows = new ArrayList<>();

    /** A new equality row of strength 8, not yet added. */
    public ConstraintRow createRow() {
        return new ConstraintRow();
    }

    public void addConstraint(ConstraintRow row) {
        rows.add(row);
    }

    /** a = b + margin. */
    public void addEquality(SystemVariable a, SystemVariable b, int margin, int strength) {
        add(a, b, margin, 0, strength);
    }

    /** a >= b + margin. */
    public void addGreaterThan(SystemVariable a, SystemVariable b, int margin, int strength) {
        add(a, b, margin, 1, strength);
    }

    /** a <= b + margin. */
    public void addLowerThan(SystemVariable a, SystemVariable b, int margin, int strength) {
        add(a, b, margin, -1, strength);
    }

    /**
     * Splits the free space around a span by bias: with begin gap begin - beginTarget - beginMargin
     * and end gap endTarget - end - endMargin, (1 - bias) * beginGap = bias * endGap.
     */
    public void addCentering(SystemVariable begin, SystemVariable beginTarget, int beginMargin, float bias,
            SystemVariable endTarget, SystemVariable end, int endMargin, int strength) {
        ConstraintRow row = createRow();
        float keep = 1.0F - bias;
        row.constant = bias * endMargin - keep * beginMargin;
        put(row, begin, keep);
        put(row, beginTarget, -keep);
        put(row, endTarget, -bias);
        put(row, end, bias);
        row.strength = strength;
        addConstraint(row);
    }

    private void add(SystemVariable a, SystemVariable b, int margin, int relation, int strength) {
        ConstraintRow row = createRow();
        row.constant = -margin;
        put(row, a, 1.0F);
        put(row, b, -1.0F);
        row.relation = relation;
        row.strength = strength;
        addConstraint(row);
    }

    /** Adds to a variable's coefficient, so a variable named twice is summed; zero coefficients are dropped. */
    private static void put(ConstraintRow row, SystemVariable variable, float coefficient) {
        if (row.variables.merge(variable, coefficient, Float::sum) == 0.0F) {
            row.variables.remove(variable);
        }
    }
}
