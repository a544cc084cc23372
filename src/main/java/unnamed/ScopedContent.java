package unnamed;

/** Content of a split button part: composes all children of the scope in order. */
public final class ScopedContent implements ComposableBlock {
    public final ComposableScopeInfo scopeInfo;
    /** The lambda's number; nothing depends on it. */
    public final int kind;

    public ScopedContent(ComposableScopeInfo scopeInfo, int kind) {
        this.scopeInfo = scopeInfo;
        this.kind = kind;
    }

    @Override
    public void invoke(ComposerApi composer, int changed) {
        for (ComposableBlock child : scopeInfo.children) {
            child.invoke(composer, 0);
        }
    }
}
