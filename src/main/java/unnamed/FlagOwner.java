package unnamed;

/** An owner of a boolean flag cell; the holder built for it keeps only the cell. */
public interface FlagOwner {
}
