// Stand-in for the UI toolkit's Android composition locals (an outside library no registry
// serves): f holds the View the composition runs in; none by default.
package androidx.compose.ui.platform;

import unnamed.CompositionLocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey f = new CompositionLocalKey(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
