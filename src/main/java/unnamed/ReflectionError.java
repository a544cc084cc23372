package unnamed;

/** A declaration cannot be called the way its metadata describes. */
public class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}
