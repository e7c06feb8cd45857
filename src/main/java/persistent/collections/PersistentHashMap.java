/*
 * Keeps key/value pairs in a persistent tree keyed by each key's hashCode, where each tree value
 * is a bin list of entries whose keys share that hash. put leaves the receiver unchanged: it
 * builds a new bin with the new entry in front and returns a new map holding the updated tree and
 * size.
 */
package persistent.collections;

import java.util.NoSuchElementException;


/**
 * A persistent hash map implementation.
 *
 * @param <K> The key type
 * @param <V> The value type
 */
public final class PersistentHashMap<K, V> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap(
            TreeRoot.EMPTY, 0);

    /**
     * Each bin holds at most one entry per key, because put removes the old entry before
     * prepending the new one.
     */
    public final TreeRoot<PersistentList<MapEntry<K, V>>> table;
    public final int size;

    public PersistentHashMap(final TreeRoot<PersistentList<MapEntry<K, V>>> table,
                             final int size) {
        this.table = table;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    public final PersistentHashMap<K, V> put(final K key, final V newValue) {
        int h = key.hashCode();
        PersistentList<MapEntry<K, V>> bin = table.root.get(h);
        // A hash with no bin starts from the empty list, so oldRemainder is 0.
        if (bin == null) bin = (PersistentList<MapEntry<K, V>>) (PersistentList<?>) PersistentList.EMPTY;
        int oldRemainder = bin.size;
        // Find the index of the old entry for key, or -1
        int index = 0;
        PersistentList<MapEntry<K, V>> node = bin;
        // Compares keys with equals until an empty or null tail; index ends at -1 when the key is
        // absent, and a null key has already failed at hashCode.
        while (true) {
            if (node == null || node.size <= 0) {
                index = -1;
                break;
            }
            if (node.head.key.equals(key)) {
                break;
            }
            node = node.tail;
            index++;
        }
        // Remove old entry for key
        if (index != -1) {
            if (index < 0 || index > bin.size) {
                throw new IndexOutOfBoundsException();
            }
            final MapEntry<K, V> oldEntry;
            try {
                oldEntry = bin.nodeAt(index).head;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException("Index: " + index);
            }
            bin = bin.remove(oldEntry);
        }
        // Prepend new entry
        final MapEntry<K, V> newEntry = new MapEntry<>(key, newValue);
        bin = new PersistentList<>(newEntry, bin);
        final LongTreeNode<PersistentList<MapEntry<K, V>>> updatedRoot = table.root
                .put(key.hashCode(), bin);
        final TreeRoot<PersistentList<MapEntry<K, V>>> updatedTable = updatedRoot != table.root
                ? new TreeRoot<>(updatedRoot) : table;
        // The bin sizes give the change: replacing a key in a bin of 3 leaves 3, so size is
        // unchanged, while a new key makes 4, so size grows by one.
        return new PersistentHashMap<>(updatedTable, size - oldRemainder + bin.size);
    }
}
