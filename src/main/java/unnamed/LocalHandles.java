package unnamed;

/** Composition locals of the hosts: VIEW_HANDLE is the ViewHandle of the enclosing providedHost. */
public final class LocalHandles {
    public static final CompositionLocalKey VIEW_HANDLE = new CompositionLocalKey(null);

    private LocalHandles() {
    }
}
