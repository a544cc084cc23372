package unnamed;

import java.util.List;

/**
 * What a native view composes its children with: the layout scope its modifiers are built in, the
 * dispatcher and owner they may send events through, and the children's content in order.
 */
public final class ComposableScopeInfo {
    public final Object modifierScope;
    public final Object dispatcher;
    public final Object owner;
    public final List<ComposableBlock> children;

    public ComposableScopeInfo(Object modifierScope, Object dispatcher, Object owner, List<ComposableBlock> children) {
        this.modifierScope = modifierScope;
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.children = children;
    }
}
