package o;

/**
 * The request of the invite message; it carries only the customer id of its base.
 */
public class InviteMessageRequest extends PlainRequest {
}
