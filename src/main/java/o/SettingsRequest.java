/*
 * Request model extending BaseRequest with nine string fields. Each field is tagged by
 * ResponseData with a key identical to its own name. All fields stay null until callers assign
 * them.
 */
package o;

public class SettingsRequest extends BaseRequest {
    @ResponseData(name = "amount")
    public String amount;
    @ResponseData(name = "callerId")
    public String callerId;
    @ResponseData(name = "otp")
    public String otp;
    @ResponseData(name = "payerMsisdn")
    public String payerMsisdn;
    @ResponseData(name = "purposeCode")
    public String purposeCode;
    @ResponseData(name = "receiverCNIC")
    public String receiverCNIC;
    @ResponseData(name = "receiverPhoneNo")
    public String receiverPhoneNo;
    @ResponseData(name = "transChannel")
    public String transChannel;
    @ResponseData(name = "useCaseId")
    public String useCaseId;
}
