package o;

/**
 * A node of a session tree; SessionMap is the node that holds named values.
 */
public abstract class SessionNode {
}
