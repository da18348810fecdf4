package o;

/**
 * The invite message to share (it carries the invite link).
 */
public class InviteFriendMessageResponse {
    public String message;
}
