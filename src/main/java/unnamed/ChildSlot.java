package unnamed;

/** One slot of splitButtonLayout: kind 11 composes the scope's first child, kind 12 its second, if present. */
public final class ChildSlot implements ComposableBlock {
    public final ComposableScopeInfo scopeInfo;
    public final int kind;

    public ChildSlot(ComposableScopeInfo scopeInfo, int kind) {
        this.scopeInfo = scopeInfo;
        this.kind = kind;
    }

    @Override
    public void invoke(ComposerApi composer, int changed) {
        int index = kind - 11;
        if (index < scopeInfo.children.size()) {
            scopeInfo.children.get(index).invoke(composer, 0);
        }
    }
}
