package o;

/**
 * Reply that precedes the cash-pickup OTP dialog: the OTP timeout, in seconds.
 */
public class ProcessTransactionResponse {
    public ProcessTransactionResponseBean processTransactionResponseBean;

    public static class ProcessTransactionResponseBean {
        public Long otpTimeout;
    }
}
