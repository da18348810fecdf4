package o;

/**
 * Body of the bill inquiry: the biller, the consumer and the amount to look up.
 */
public class PaymentRequest extends BaseRequest {
    public long billerId;
    public int channelId;
    public String consumerMsisdn;
    public String consumerNumber;
    public String compName;
    public int menuCategoryId;
    public boolean transferFlag;
    public String amount;
}
