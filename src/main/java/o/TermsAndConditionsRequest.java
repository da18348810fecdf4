package o;

/** The getTermsAndConditions request: the term of the service whose terms are shown. */
public class TermsAndConditionsRequest extends BaseRequest {
    public String term;
}
