package unnamed;

/** Sets the flag when loading succeeds; registered by the holder whose loadedState made the flag. */
public final class LoadCallback {
    private final MutableFlag flag;

    public LoadCallback(MutableFlag flag, VariantHolder owner) {
        this.flag = flag;
    }

    public void onLoaded() {
        flag.setValue(true);
    }
}
