/*
 * Data holder for a response. Each field carries a ResponseData annotation whose
 * dispatchDisplayHint string matches the field name exactly, and the class has no methods of its
 * own.
 */
package o;

public final class IbftTitleResponse {
    @ResponseData(dispatchDisplayHint = "payerMobileAccNumber")
    private String payerMobileAccNumber;
    /**
     * Only payeeTitle, feeAmount, bankId and amount are public. The other fields have no accessors
     * here and can be reached only through reflection.
     */
    @ResponseData(dispatchDisplayHint = "payeeTitle")
    public String payeeTitle;
    @ResponseData(dispatchDisplayHint = "bankName")
    private String bankName;
    @ResponseData(dispatchDisplayHint = "amountCurrency")
    private String amountCurrency;
    @ResponseData(dispatchDisplayHint = "payPak")
    private Boolean payPak;
    @ResponseData(dispatchDisplayHint = "errorcode")
    private Integer errorcode;
    @ResponseData(dispatchDisplayHint = "transChannel")
    private String transChannel;
    @ResponseData(dispatchDisplayHint = "svaBalance")
    private String svaBalance;
    @ResponseData(dispatchDisplayHint = "purposeCode")
    private String purposeCode;
    @ResponseData(dispatchDisplayHint = "errorMessage")
    private String errorMessage;
    /**
     * feeAmount is a primitive long, so unlike the boxed Boolean, Integer and Long fields it
     * cannot be null and reads 0 until assigned.
     */
    @ResponseData(dispatchDisplayHint = "feeAmount")
    public long feeAmount;
    @ResponseData(dispatchDisplayHint = "rrn")
    private String rrn;
    @ResponseData(dispatchDisplayHint = "bankId")
    public String bankId;
    @ResponseData(dispatchDisplayHint = "location")
    private String location;
    @ResponseData(dispatchDisplayHint = "payerTitle")
    private String payerTitle;
    @ResponseData(dispatchDisplayHint = "transactionId")
    private Long transactionId;
    @ResponseData(dispatchDisplayHint = "agentId")
    private String agentId;
    @ResponseData(dispatchDisplayHint = "amount")
    public String amount;
    @ResponseData(dispatchDisplayHint = "merchantCategoryCode")
    private String merchantCategoryCode;
    @ResponseData(dispatchDisplayHint = "success")
    private Boolean success;
    @ResponseData(dispatchDisplayHint = "otp")
    private String otp;
    @ResponseData(dispatchDisplayHint = "id")
    private Long id;
    @ResponseData(dispatchDisplayHint = "payeeMobileAccNumber")
    private String payeeMobileAccNumber;
    @ResponseData(dispatchDisplayHint = "balanceInquiry")
    private Boolean balanceInquiry;
}
