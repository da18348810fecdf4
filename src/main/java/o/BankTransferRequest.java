/*
 * Holds a bank transfer request as strings: amount, bank, payer and payee accounts, title, purpose
 * and channel, plus a qrTxn flag that starts false.
 */
package o;

/**
 * Public string fields; qrTxn is false unless set.
 */
public class BankTransferRequest extends BaseRequest {
    public String amount;
    public String bankId;
    public String bankName;
    private String feeAmount;
    public String payeeMobileAccNumber;
    public String payeeTitle;
    public String payerMobileAccNumber;
    public String purposeCode;
    public String transChannel;
    public boolean qrTxn = false;
}
