package unnamed;

import java.lang.ref.WeakReference;

/** Weakly holds the controller created last. */
public final class ControllerRegistry {
    public static volatile WeakReference<UpdatesControllerHandle> current;

    private ControllerRegistry() {
    }
}
