/*
 * Reply wrapper of the process-transaction call, holding the bean with the OTP timeout and
 * transaction id.
 */
package o;

public final class ProcessTransactionResponse {

    public ProcessTransactionResponseBean processTransactionResponseBean;
}
