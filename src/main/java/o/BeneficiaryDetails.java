/*
 * Plain data holder for a beneficiary's account title, type, BIC code and name, IBAN, fee, OTP
 * timeout and sender.
 */
package o;

public class BeneficiaryDetails {
    public String beneficiaryAccountTitle;
    private String beneficiaryAccountType;
    public String beneficiaryBicCode;
    public String beneficiaryBicName;
    public String beneficiaryIban;
    public String fee;
    public String otpTimeOut;
    public String ufoneSender;
}
