/*
 * A plain request whose amount, bank id, and payer and payee account numbers carry payload keys
 * through ResponseData.
 */
package o;

public class IbftTitleRequest extends PlainRequest {
    @ResponseData(dispatchDisplayHint = "amount")
    public String amount;
    /**
     * Unlike the keyed fields, balanceInquiry and transChannel carry no ResponseData key.
     */
    public boolean balanceInquiry;
    @ResponseData(dispatchDisplayHint = "bankId")
    public String bankId;
    @ResponseData(dispatchDisplayHint = "payeeMobileAccNumber")
    public String payeeMobileAccNumber;
    @ResponseData(dispatchDisplayHint = "payerMobileAccNumber")
    public String payerMobileAccNumber;
    public String transChannel;

    public IbftTitleRequest() {
    }
}
