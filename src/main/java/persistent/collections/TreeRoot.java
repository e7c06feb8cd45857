package persistent.collections;

/**
 * Holder of the tree root.
 *
 * @param <V> The tree's value type
 */
public final class TreeRoot<V> {
    /**
     * Shared holder whose root is the empty tree node.
     */
    public static final TreeRoot<Object> EMPTY = new TreeRoot<>(LongTreeNode.EMPTY);

    public final LongTreeNode<V> root;

    public TreeRoot(final LongTreeNode<V> node) {
        this.root = node;
    }


}
