package o;

public final class TransferRequest {
    private String accountName;
    private String agentMobileNo;
    private long amount;
    public long discountAmount;
    private String mobileAccountNumber;
    private String otp;
    private long payeeId;
    private long payerId;
    public long transactionFee;
    private boolean transferFlag;
    private int usecaseId;

    public TransferRequest() {
        super();
    }
}
