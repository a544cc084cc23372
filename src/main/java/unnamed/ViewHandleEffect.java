package unnamed;

import kotlin.jvm.functions.Function1;

/** The disposable effect of rememberViewHandle: attaches the handle and returns its detach. */
public final class ViewHandleEffect implements Function1 {
    public final ViewHandle handle;
    /** The lambda's number; nothing depends on it. */
    public final int kind;

    public ViewHandleEffect(ViewHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        handle.attach();
        return (Callback0) handle::detach;
    }
}
