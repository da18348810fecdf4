/*
 * Plain data holder for one bill payment: consumer, biller and agent details, bill amounts before
 * and after the due date, fees, taxes and the response code and message. Every field is a string
 * except the numeric transaction id, and the class declares no methods or accessors.
 */
package app;

public class BillPaymentDetails {
    public String feeAmount;
    private String additionalData;
    private String transactionDate;
    public String dueDate;
    private String billStatus;
    private String consumerMsisdn;
    private String consumerName;
    private String svaBalance;
    public String agentId;
    public String billMonth;
    public String billAmountToBePaid;
    private String command;
    private String mpinCode;
    private String paymentAuthResponseId;
    private String useCaseId;
    private String agentMsisdn;
    private String callerId;
    private String responseCode;
    private String transactionType;
    private String id;
    private String billerId;
    private String customerMsisdn;
    private String transactionChannel;
    private String netCED;
    public String invoiceId;
    /**
     * Amounts are kept as strings exactly as received, with no numeric parsing here.
     */
    public String amountAfterDueDate;
    private String inquiryDone;
    public String consumerNumber;
    private String netWithHoldingTax;
    private String billerCategoryId;
    public String requestDate;
    private String billAmount;
    private String responseMessage;
    private String companyCode;
    public String amountBeforeDueDate;
    private String billInquiryTrnId;
    private String strConsumerName;
    private String strSvaBalance;
    /**
     * The only numeric field; it stays 0 until something assigns it.
     */
    public long transactionId;
    private String transactionTime;
}
