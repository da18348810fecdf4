/*
 * Plain holder for one cashback invite; only amount, invitee name and mobile number are public.
 */
package app;

public final class CashbackInvite {
    public String cashBackAmount;
    private String cashBackTransactionId;
    private String hostCustomerId;
    private Long inviteId;
    private Long inviteeCustomerId;
    public String inviteeMobileNumber;
    public String inviteeName;
    private String inviteeTransactionId;
}
