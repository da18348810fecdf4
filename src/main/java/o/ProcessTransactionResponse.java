package o;

/**
 * Reply of cashPickupIRProcessTransaction: the OTP timeout, in seconds, that precedes the OTP
 * dialog, and the id of the transaction once the OTP is accepted.
 */
public class ProcessTransactionResponse {
    public ProcessTransactionResponseBean processTransactionResponseBean;

    public static class ProcessTransactionResponseBean {
        public Long otpTimeout;
        public long transactionId;
    }
}
