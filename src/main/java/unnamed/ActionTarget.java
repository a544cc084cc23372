package unnamed;

/** An object whose actions an IndexedTask refers to. */
public interface ActionTarget {
}
