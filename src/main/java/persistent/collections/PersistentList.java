package persistent.collections;

import java.util.Iterator;

public final class PersistentList<E> implements Iterable<E> {
    /** The empty instance of this list */
    public static final PersistentList<Object> EMPTY = new PersistentList<>();
    /** The number of elements in this list and its tail list. */
    public final int size;
    /** The first element of this list */
    public final E head;
    /** The next node of this list, or null if this is the end */
    public final PersistentList<E> tail;

    /** Creates the empty list (EMPTY). */
    public PersistentList() {
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    /**
     * Removes only the first element equal to target. Returns this unchanged when nothing matches,
     * so callers can detect no change by identity.
     */
    public final PersistentList<E> remove(final Object target) {
        if (size == 0) {
            return this;
        } else if (head.equals(target)) {
            return tail;
        }
        // Nodes before the match are copied; the part after it is shared.
        final PersistentList<E> newTail = tail.remove(target);
        return (newTail == tail) ? this : new PersistentList<>(head, newTail);
    }

    /**
     * Gets the list node at the specified index.
     * @throws IndexOutOfBoundsException if the index is not 0 <= index <= size.
     */
    public final PersistentList<E> nodeAt(final int index) {
        // An index equal to size is allowed and yields the empty end node.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException();
        } else if (index == 0) {
            return this;
        }
        return tail.nodeAt(index - 1);
    }

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        // The tail must be non-null, because every list ends in a size-zero node.
        this.size = tail.size + 1;

    }

    /**
     * Returns Iterator over the elements in this list (in proper sequence).
     */
    public final Iterator<E> iterator() {
        return new PersistentListIterator<>(nodeAt(0));
    }

    public static final class PersistentListIterator<E> implements Iterator<E> {
        public PersistentList<E> node;

        public PersistentListIterator(PersistentList<E> node) {
            this.node = node;
        }

        @Override
        public final boolean hasNext() {
            return (node.size) > 0;
        }

        @Override
        public final E next() {
            final PersistentList<E> n = node;
            final E e = n.head;
            node = n.tail;
            return e;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
