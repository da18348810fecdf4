package o;

/**
 * Body of the transferInAndOutValidation call of {@link ApiService}, sent by the amount entry
 * screen (o.AmountEntryActivity): the amount, the use case, the payer, the payee and the mobile
 * account number. The reply is the linked {@link BankAccount} with its fee.
 */
public class TransferInOutValidationRequest extends BaseRequest {
    public String amount;
    public String usecaseId;
    public String payeeId;
    public String payerId;
    public String mobileAccountNumber;
}
