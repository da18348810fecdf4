package app;

import o.EligibilityStore;
import o.LoanEligibilityResponse;

/**
 * The loan offer of the session, as the eligibility check stored it.
 */
public final class LoanSession {
    private LoanSession() {
    }

    public static LoanEligibilityResponse getOfferInfo() {
        return EligibilityStore.getOfferInfo();
    }
}
