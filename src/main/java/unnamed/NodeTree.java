package unnamed;

import java.util.List;

/** A tree of nodes that can be searched by key. */
public final class NodeTree {
    public final TreeNode root;

    public NodeTree(TreeNode root) {
        this.root = root;
    }

    /** Adds every node under the key to out, parents before their children and children in order. */
    public void collect(LookupKey key, List<TreeNode> out) {
        collect(root, key, out);
    }

    private static void collect(TreeNode node, LookupKey key, List<TreeNode> out) {
        if (node.key == key) {
            out.add(node);
        }
        for (TreeNode child : node.children) {
            collect(child, key, out);
        }
    }
}
