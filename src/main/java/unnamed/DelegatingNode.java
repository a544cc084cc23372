package unnamed;

/** A node that answers lookups through its delegate. */
public class DelegatingNode extends TreeNode {
    public final NodeLookup delegate;

    public DelegatingNode(LookupKey key, NodeLookup delegate) {
        super(key);
        this.delegate = delegate;
    }
}
