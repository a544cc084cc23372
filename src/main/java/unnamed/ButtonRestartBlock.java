/*
 * Holds the arguments of one split button part call so the composer can run that call again.
 * invoke chooses the leading or the trailing function by kind. It then casts props and callback
 * back to the types that function takes.
 */
package unnamed;

import expo.modules.ui.SplitButtonLeadingButtonProps;
import expo.modules.ui.SplitButtonTrailingButtonProps;

import kotlin.jvm.functions.Function1;

/**
 * Reruns splitButtonLeadingButton (kind 11) or splitButtonTrailingButton (kind 10) with its last
 * arguments, forced to execute.
 */
public final class ButtonRestartBlock implements ComposableBlock {
    public final int changed;
    public final int kind;
    public final ComposableScopeInfo scopeInfo;
    public final Object props;
    public final Object callback;

    public ButtonRestartBlock(int changed, int kind, ComposableScopeInfo scopeInfo, Object props, Object callback) {
        this.changed = changed;
        this.kind = kind;
        this.scopeInfo = scopeInfo;
        this.props = props;
        this.callback = callback;
    }

    @Override
    public void invoke(ComposerApi composer, int force) {
        // Only kind 11 takes the leading branch; every other kind goes to the trailing one.
        if (kind == 11) {
            // changed | 1 sets bit 0 of the stored flags, so 6 becomes 7, and a value that already
            // has the bit stays the same.
            ExpoInteropUtils.splitButtonLeadingButton(scopeInfo, (SplitButtonLeadingButtonProps) props,
                    (Callback0) callback, composer, changed | 1);
        } else {
            ExpoInteropUtils.splitButtonTrailingButton(scopeInfo, (SplitButtonTrailingButtonProps) props,
                    (Function1) callback, composer, changed | 1);
        }
    }
}
