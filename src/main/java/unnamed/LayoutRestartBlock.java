package unnamed;

import expo.modules.ui.SplitButtonLayoutProps;

/** Reruns splitButtonLayout with its last arguments, forced to execute. */
public final class LayoutRestartBlock implements ComposableBlock {
    public final ComposableScopeInfo scopeInfo;
    public final SplitButtonLayoutProps props;
    public final int changed;
    /** The lambda's number; nothing depends on it. */
    public final int kind;

    public LayoutRestartBlock(ComposableScopeInfo scopeInfo, SplitButtonLayoutProps props, int changed, int kind) {
        this.scopeInfo = scopeInfo;
        this.props = props;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public void invoke(ComposerApi composer, int force) {
        ExpoInteropUtils.splitButtonLayout(scopeInfo, props, composer, changed | 1);
    }
}
