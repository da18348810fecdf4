package o;

/**
 * Reply to the unblock request; its success alone moves the flow on.
 */
public class UnblockResponse {
}
