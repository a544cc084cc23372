// Stand-in for the UI toolkit's Android composition locals (an outside library no registry
// serves): LocalView holds the View the composition runs in; none by default.
package androidx.compose.ui.platform;

import unnamed.CompositionLocalKey;

public final class AndroidCompositionLocals_androidKt {
    private static final CompositionLocalKey LocalView = new CompositionLocalKey(null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionLocalKey getLocalView() {
        return LocalView;
    }
}
