package o;

/**
 * The bean of the cashPickupIRProcessTransaction reply: the OTP timeout, in seconds, that precedes
 * the OTP dialog, and the id of the transaction once the OTP is accepted.
 */
public class ProcessTransactionResponseBean {
    public Long otpTimeout;
    public long transactionId;
}
