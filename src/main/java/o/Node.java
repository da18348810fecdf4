package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of the lock-free linked list that SegmentList walks and extends: the next pointer is
 * changed only through nextUpdater (null at the tail, or a closing symbol once the list is
 * closed), and a removed node is unlinked by pointing its live neighbours at each other.
 */
public abstract class Node<N extends Node<N>> {
    public static final AtomicReferenceFieldUpdater<Node, Object> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Node.class, Object.class, "_next");

    private volatile Object _next;
    private volatile N prev;

    protected Node(N prev) {
        this.prev = prev;
    }

    /** The next node, null at the tail, or the closing symbol. */
    public static Object getNext(Node node) {
        return nextUpdater.get(node);
    }

    /** Whether this node has been logically removed. */
    public abstract boolean isRemoved();

    /**
     * Unlinks this node: its nearest live predecessor is pointed at its next node. The tail is
     * never unlinked, so appends always find it.
     */
    public final void remove() {
        Object next = getNext(this);
        if (!(next instanceof Node)) {
            return;
        }
        N nextNode = (N) next;
        N previous = this.prev;
        while (previous != null && previous.isRemoved()) {
            previous = ((Node<N>) previous).prev;
        }
        ((Node<N>) nextNode).prev = previous;
        if (previous != null) {
            nextUpdater.compareAndSet(previous, this, nextNode);
        }
    }
}
