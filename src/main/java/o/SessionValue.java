package o;

/**
 * A value held under a name in a SessionMap.
 */
public class SessionValue extends SessionNode {
}
