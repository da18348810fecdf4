package o;

/**
 * Body of the transferInAndOutValidation call of {@link ApiService}: the amount and the transfer
 * type code ("110" in, "111" out) of app.TransferFormActivity, with the customer id of
 * {@link BaseRequest}. The reply is the linked {@link BankAccount} with its fee. The amount entry
 * screen (o.AmountEntryActivity) also sends the payer, the payee and the mobile account number.
 */
public class TransferInOutValidationRequest extends BaseRequest {
    public String amount;
    public String usecaseId;
    public String payeeId;
    public String payerId;
    public String mobileAccountNumber;
}
