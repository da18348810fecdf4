/*
 * Request data naming an invitee and mobile number, plus a private url.
 */
package app;

public class InviteLinkRequest extends o.BaseRequest {
    public String inviteeName;
    public String mobileNumber;
    private String url;
}
