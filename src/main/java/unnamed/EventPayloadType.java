package unnamed;

/** How a gesture event's payload is delivered: as a map built for it, or as the event object itself. */
public enum EventPayloadType {
    MAP,
    EVENT
}
