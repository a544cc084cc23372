package unnamed;

/** The updates controller published by ExpoInteropUtils.initializeWithoutStarting. */
public interface UpdatesControllerHandle {
    void start();
}
