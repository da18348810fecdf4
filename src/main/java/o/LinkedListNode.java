package o;

/**
 * A node of a circular doubly linked list. A lone node links to itself.
 */
public class LinkedListNode {
    LinkedListNode next = this;
    LinkedListNode prev = this;
    private boolean removed;

    /** Links node in after this one. */
    public final void addNext(LinkedListNode node) {
        node.prev = this;
        node.next = this.next;
        this.next.prev = node;
        this.next = node;
    }

    /** Unlinks this node; false when it was already removed. */
    public boolean remove() {
        if (removed) {
            return false;
        }
        removed = true;
        prev.next = next;
        next.prev = prev;
        next = this;
        prev = this;
        return true;
    }

    public boolean isDetached() {
        return removed;
    }
}
