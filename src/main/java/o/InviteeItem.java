package o;

/**
 * One invited friend: name, number and the cash back earned on the invite.
 */
public class InviteeItem {
    public String inviteeName;
    public String inviteeMobileNumber;
    public String cashBackAmount;
}
