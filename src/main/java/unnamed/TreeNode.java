package unnamed;

import java.util.ArrayList;

/** A node of a NodeTree, registered under a key, with its children. */
public class TreeNode {
    public final LookupKey key;
    public final ArrayList<TreeNode> children = new ArrayList<>();

    public TreeNode(LookupKey key) {
        this.key = key;
    }
}
