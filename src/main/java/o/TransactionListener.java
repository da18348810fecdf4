package o;

/**
 * What the screen that hosts an OTP dialog does once the dialog's transaction has gone through.
 */
public interface TransactionListener {
    void onTransactionSuccess();
}
