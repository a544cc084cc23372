package unnamed;

/** Options of a placement, handed unread from placementHost to its PlacementProvider. */
public final class PlacementProperties {
}
