package o;

/**
 * The loan eligibility check's reply: whether the customer may take a loan, and the offer.
 */
public class LoanEligibilityResponse {
    public boolean isEligible;
    public String offerName;
    public double minAmount;
    public double maxAmount;
}
