package unnamed;

/** Something that scrolls. */
public interface ScrollTarget {
    /** Scrolls by delta pixels and returns the part actually scrolled. */
    float scrollBy(float delta);
}
