package o;

/**
 * A node of a linked list; RemovedMarker wraps the node that was removed.
 */
public class LinkedNode {
}
