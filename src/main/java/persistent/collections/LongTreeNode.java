package persistent.collections;

/**
 * Immutable, persistent binary tree node, where the value of each key
 * represents the offset from the parent key. Note that the actual keys are not
 * stored in the node: they are implied from their position in the tree based on
 * their offsets from each parent key.
 * <p>
 * The tree is kept balanced by comparing the node counts of the subtrees.
 *
 * @param <V> The value type of this tree.
 */
public final class LongTreeNode<V> {
    /**
     * Shared empty node. Leaves point to it for both children, so child fields below a non-empty
     * node are never null.
     */
    public static final LongTreeNode<Object> EMPTY = new LongTreeNode<>();

    public final int count;
    /**
     * This is the offset from the parent's absolute key; for the top node the parent key is zero.
     */
    public final long key;
    public final V value;
    public final LongTreeNode<V> left;
    public final LongTreeNode<V> right;

    /** Constructor for EMPTY. */
    public LongTreeNode() {
        this.count = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    /** Gets the value at the specified key offset, or null if there is none. */
    public final V get(final long keyOffset) {
        if (count == 0) {
            return null;
        }
        if (keyOffset < key) {
            // Each step down subtracts this node's offset. With a top node at 10 and a left child
            // at -4, get(6) goes left with 6 - 10 = -4 and matches.
            return left.get(keyOffset - key);
        } else if (keyOffset > key) {
            return right.get(keyOffset - key);
        }
        return value;
    }

    /**
     * Inserts value at the specified key offset.
     */
    public final LongTreeNode<V> put(final long keyOffset, final V v) {
        if (count == 0) {
            // The empty node is reused as both children of the new leaf.
            return new LongTreeNode<>(keyOffset, v, this, this);
        } else if (keyOffset < key) {
            return rebalance(left.put(keyOffset - key, v), right);
        } else if (keyOffset > key) {
            return rebalance(left, right.put(keyOffset - key, v));
        } else if (v == value) {
            return this;
        } else {
            return new LongTreeNode<>(keyOffset, v, left, right);
        }
    }

    /**
     * Rebalances the tree node.
     * @param newLeft The updated left node
     * @param newRight The updated right node
     */
    public final LongTreeNode<V> rebalance(LongTreeNode<V> newLeft, LongTreeNode<V> newRight) {
        // Rebalance only needed after a mutation
        if (newLeft == left && newRight == right) {
            return this;
        }
        // Current key offset and value
        long keyOffset = key;
        V v = value;
        // Get left/right counts after mutation
        int leftCount = newLeft.count, rightCount = newRight.count;
        // Check if tree layout needs rebalancing
        if (leftCount + rightCount > 1) {
            // Check if left node has at least 5x as many nodes as the right
            if (leftCount >= (rightCount * 5)) {
                // Single rotation to the right
                if (newLeft.right.count < (newLeft.left.count * 2)) {
                    // One side holds at least five times the other's count. A single rotation is
                    // used when the inner grandchild is under twice the outer one.
                    LongTreeNode<V> left2 = newLeft.left;
                    LongTreeNode<V> right2 = newLeft.right;
                    // Offsets are rebased so absolute keys stay put. Example: a top at 100 has a
                    // left child at -20 (80), whose right child is at 5 (85). After rotation the
                    // new top is 80, the old top sits at +20, and that grandchild sits at 5 - 20 =
                    // -15.
                    long key2 = right2.key + newLeft.key;
                    LongTreeNode<V> newTreeRight = new LongTreeNode<>(
                            -newLeft.key,
                            v,
                            right2.withKey(key2),
                            newRight);
                    // The promoted child's absolute key becomes its offset relative to this node's
                    // parent.
                    long add = newLeft.key + keyOffset;
                    return new LongTreeNode<>(add, newLeft.value, left2, newTreeRight);
                }
                // Double rotation: left-right
                else {
                    LongTreeNode<V> left2 = newLeft.left;
                    LongTreeNode<V> mid = newLeft.right.left;
                    LongTreeNode<V> right2 = newLeft.right.right;
                    // The inner grandchild becomes the top; its offset is the sum of the offsets
                    // on the path from this node's parent.
                    long key2 = newLeft.key + newLeft.right.key + keyOffset;
                    LongTreeNode<V> newTreeLeft = new LongTreeNode<>(
                            key2,
                            newLeft.right.value,
                            new LongTreeNode<>(
                                    -newLeft.right.key,
                                    newLeft.value,
                                    left2,
                                    mid.withKey(mid.key + newLeft.right.key)),
                            new LongTreeNode<>(
                                    -newLeft.key - newLeft.right.key,
                                    v,
                                    right2.withKey(right2.key + newLeft.right.key + newLeft.key),
                                    newRight));
                    return newTreeLeft;
                }
            }
            // Check if right node has at least 5x as many nodes as the left
            else if (rightCount >= (leftCount * 5)) {
                // Single rotation to the left
                if (newRight.left.count < (newRight.right.count * 2)) {
                    LongTreeNode<V> left2 = newRight.left;
                    LongTreeNode<V> right2 = newRight.right;
                    // Mirror of the right rotation: left2 moves under the old top, so its offset
                    // adds the promoted child's offset.
                    long key2 = left2.key + newRight.key;
                    LongTreeNode<V> newTreeLeft = new LongTreeNode<>(
                            -newRight.key,
                            v,
                            newLeft,
                            left2.withKey(key2));
                    long add = newRight.key + keyOffset;
                    return new LongTreeNode<>(add, newRight.value, newTreeLeft, right2);
                }
                // Double rotation: right-left
                else {
                    LongTreeNode<V> mid = newRight.left.right;
                    LongTreeNode<V> left2 = newRight.left.left;
                    LongTreeNode<V> right2 = newRight.right;
                    // Mirror of the left-right case. Subtrees that change parent get the path
                    // offsets added, so absolute keys are unchanged.
                    long key2 = newRight.key + newRight.left.key + keyOffset;
                    LongTreeNode<V> newTreeLeft = new LongTreeNode<>(
                            key2,
                            newRight.left.value,
                            new LongTreeNode<>(
                                    -newRight.key - newRight.left.key,
                                    v,
                                    newLeft,
                                    left2.withKey(left2.key + newRight.left.key + newRight.key)),
                            new LongTreeNode<>(
                                    -newRight.left.key,
                                    newRight.value,
                                    mid.withKey(mid.key + newRight.left.key),
                                    right2));
                    return newTreeLeft;
                }
            }
        }
        // Tree appears to be balanced
        return new LongTreeNode<>(keyOffset, v, newLeft, newRight);
    }

    /** Creates a new tree with the updated root offset. */
    public final LongTreeNode<V> withKey(final long keyOffset) {
        // An empty node has no key, and an unchanged offset needs no copy, so both cases return
        // this.
        if (count != 0 && keyOffset != key) {
            return new LongTreeNode<>(keyOffset, value, left, right);
        }
        return this;
    }

    public LongTreeNode(long key, V value, LongTreeNode<V> left, LongTreeNode<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Children must be non-null, since count is derived from them.
        this.count = left.count + 1 + right.count;
    }
}
