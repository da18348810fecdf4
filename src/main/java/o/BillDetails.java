/*
 * Carries the fields of a bill-payment request on top of BaseRequest; mobileNo is transient, so
 * Java serialization skips it.
 */
package o;

public class BillDetails extends BaseRequest {
    public String agentId;
    public String amountAfterDueDate;
    public String billAmountToBePaid;
    public long billerId;
    public String callerId;
    public String consumerMsisdn;
    public String dueDate;
    public String invoiceId;
    public String transactionChannel;
    private String consumerNumber;
    private transient String mobileNo;
}
