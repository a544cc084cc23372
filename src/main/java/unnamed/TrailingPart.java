package unnamed;

/** A part placed at the trailing side of a PartGroup. */
public final class TrailingPart {
}
