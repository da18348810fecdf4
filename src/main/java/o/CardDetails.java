/*
 * Plain string fields for a debit card request, added on top of BaseRequest, with no behavior of
 * their own.
 */
package o;

public class CardDetails extends BaseRequest {

    public String city;
    public String mailingAddress;
    public String channelId;
    public String debitCardId;
    public String spendingLimit;
    public String cardEmborsingName;
    public String expiry;

}
