/*
 * A transaction record of the mobile app: request date, id and fee, then outcome, amount, payer,
 * payee, company, channel and balance details.
 */
package o;

public class MobileAppTransactions {

    public String requestDate;

    public long transactionId;

    public String fee;

    private boolean success;

    private String amount;

    private String errorcode;

    private String id;

    private String errorMessage;

    private String amtWithVatNTax;

    private String agentMsisdn;

    private String payeeId;

    private String payerMobileNumber;

    private String companyName;

    private String companyMobileAccNumber;

    private String transactionInfo;

    private String strUseCase;

    private String transChannel;

    private String svaBalance;

    private String payerCNIC;

    /**
     * Held as an int here, while MoneyTransferRequest carries its txnAmount as a String.
     */
    private int txnAmount;
}
