/*
 * Mutable holder for the fields of a loan reply, including error code and message.
 */
package o;

public class LoanResponse {

    public String id;
    public Long loanId;
    public String errorMessage;

    public String loanAmount;
    public String message;
    public String loanAppliedDate;
    public String errorcode;
}
