package unnamed;

/** A boolean state that can be read. */
public interface ReadableState {
    boolean getValue();
}
