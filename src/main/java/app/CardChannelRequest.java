/*
 * Plain request data: public card, channel and one-time code fields plus an allowed flag.
 */
package app;

public class CardChannelRequest extends o.BaseRequest {
    public boolean allowed;
    public String cardNumber;
    public String channelCode;
    public String channelId;
    public String otp;
}
