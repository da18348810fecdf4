/*
 * Plain data holder for a customer-to-customer transfer: the payer and payee, amount, fee and
 * purpose, and the outcome (success flag, error code and message, transaction id, balance).
 */
package o;

public class CustomerToCustomerBean {
    private String agentId;
    private String amount;
    private String errorMessage;
    private Integer errorcode;
    private String feeAmount;
    private String id;
    private String location;
    private Integer mPin;
    private String orderChannel;
    private String payeeMsva;
    private String payerMsisdn;
    private String purposeCode;
    private String referenceTransactionId;
    public String requestDate;
    private Boolean success;
    private String svaBalance;
    public Long transactionId;
}
