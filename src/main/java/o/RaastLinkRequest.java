package o;

/**
 * Body of the Raast link and de-link calls: the account and alias of the verified link, its
 * linked/created state, and the OTP once the user has entered one.
 */
public class RaastLinkRequest extends BaseRequest {
    public String accountId;
    public String aliasId;
    public boolean isLinked;
    public boolean isCreated;
    public String otp;
}
