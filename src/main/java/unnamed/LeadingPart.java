package unnamed;

/** A part placed at the leading side of a PartGroup. */
public final class LeadingPart {
}
