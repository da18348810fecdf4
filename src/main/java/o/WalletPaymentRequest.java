/*
 * A request body that adds seven string fields to BaseRequest, each annotated with ResponseData
 * under a name identical to the field's own.
 */
package o;

public class WalletPaymentRequest extends BaseRequest {
    @ResponseData(name = "amount")
    public String amount;
    @ResponseData(name = "callerId")
    public String callerId;
    @ResponseData(name = "orderChannel")
    public String orderChannel;
    @ResponseData(name = "payeeMsva")
    public String payeeMsva;
    @ResponseData(name = "payerMsisdn")
    public String payerMsisdn;
    @ResponseData(name = "purposeCode")
    public String purposeCode;
    @ResponseData(name = "useCaseId")
    public String useCaseId;
}
