package unnamed;

import java.util.LinkedHashMap;

/** The coefficients of the variables of one ConstraintRow, in insertion order. */
public class RowVariables extends LinkedHashMap<SystemVariable, Float> {
}
