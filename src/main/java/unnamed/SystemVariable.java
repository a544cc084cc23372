package unnamed;

/** One unknown of a ConstraintSystem, such as the position of a widget's anchor; its identity is its state. */
public class SystemVariable {
}
