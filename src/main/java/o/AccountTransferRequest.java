/*
 * Transfer request: a whole-number amount moved from payer to payee, with flag and use case.
 */
package o;

public class AccountTransferRequest extends BaseRequest {
    public long amount;
    public String payeeId;
    public String payerId;
    public boolean transferFlag;
    public String usecaseId;
}
