/*
 * Transfer response fields without ResponseData mapping annotations, plus a private usecaseId.
 */
package app;

public class TransferResult extends BaseResponse {
    public boolean transferFlag;
    public String mobileAccountNumber;
    public String payerId;
    public String payeeId;
    public String amount;
    private String usecaseId;
}
