package unnamed;

/** Throws reflection errors naming their subject. */
public final class ReflectionErrors {
    private ReflectionErrors() {
    }

    /** Throws a ReflectionError whose message is the message followed by the subject. */
    public static void fail(Object subject, String message) {
        throw new ReflectionError(message + subject);
    }
}
