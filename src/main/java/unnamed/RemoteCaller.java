package unnamed;

/** A process calling into a media session, described by its details. */
public final class RemoteCaller {
    public final CallerDetails details;

    public RemoteCaller(CallerDetails details) {
        this.details = details;
    }
}
