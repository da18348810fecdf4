package o;

/**
 * Stands in a list's next pointer for a node that is being removed; node is that node.
 */
public final class NodeWrapper {
    public final ListNode node;

    public NodeWrapper(ListNode node) {
        this.node = node;
    }
}
