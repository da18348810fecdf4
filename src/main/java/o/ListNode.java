package o;

/**
 * A node of a lock-free linked list (NodeUtils.unwrap hands one back).
 */
public class ListNode {
}
