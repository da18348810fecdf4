package o;

/**
 * Body of a money transfer. A wallet transfer fills the fields it shares with SettingsRequest
 * (receiver, payer, purpose, OTP); a transfer to a saved payee fills payeeId, payerMobileNumber and
 * txnAmount instead. Fields that are never set stay null.
 */
public class MoneyTransferRequest extends SettingsRequest {
    public String payeeId;
    public String payerMobileNumber;
    public String txnAmount;
}
