/*
 * Plain holder for a transfer's amounts, parties, fee and flags. Its only constructor assigns
 * nothing, so every field starts at Java defaults.
 */
package o;

public final class TransferRequest {
    private String accountName;
    private String agentMobileNo;
    public String amount;
    public long discountAmount;
    public String mobileAccountNumber;
    private String otp;
    public String payeeId;
    public String payerId;
    public long transactionFee;
    public boolean transferFlag;
    public String mobileNumber;
    public String cnic;
    private int usecaseId;

    public TransferRequest() {
        super();
    }
}
