package o;

/**
 * Keeps the last loan eligibility reply; the loan-amount screen reads its offer.
 */
public final class EligibilityStore {
    private static LoanEligibilityResponse offerInfo;

    private EligibilityStore() {
    }

    public static void save(LoanEligibilityResponse response) {
        offerInfo = response;
    }

    public static LoanEligibilityResponse getOfferInfo() {
        return offerInfo;
    }
}
