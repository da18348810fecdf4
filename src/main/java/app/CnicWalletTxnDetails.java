/*
 * Carries one transaction's details, from sender and receiver data to amounts, fee and error
 * fields; it has no methods, so outside code uses directly only the public fee, requestDate and
 * transactionID.
 */
package app;

public class CnicWalletTxnDetails {
    private String agentId;
    private String agentMsisdn;
    private String amount;
    private String amtWithVatNTax;
    private String errorMessage;
    private Integer errorcode;
    /**
     * A boxed Long, so it stays null when no fee was set, unlike a primitive long, which would
     * read 0.
     */
    public Long fee;
    private Object fingerprintVerificationBean;
    private Long id;
    private String location;
    private String narration;
    private String otp;
    private String payerMsisdn;
    private String purposeCode;
    private String receiverCNIC;
    private String receiverMobileAccNumber;
    private String receiverName;
    private String receiverPhoneNo;
    public String requestDate;
    private String resetOTPPending;
    private String senderCNIC;
    private String senderMobileAccNumber;
    private String senderName;
    private String senderPhoneNo;
    private String strTxnNoForSearch;
    private String strUseCase;
    private Boolean success;
    private String svaBalance;
    private String transChannel;
    public Long transactionID;
    private Long txnAmount;
}
