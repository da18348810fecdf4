package o;

/**
 * Body of the getAccountStatementDetails call of {@link ApiService}: the date range (yyyy-MM-dd)
 * and the e-mail address that LicenseFeaturesActivity collects (StatementSubmitClickListener fills it).
 */
public class AccountStatementRequest extends BaseRequest {
    public String fromDate;
    public String toDate;
    public String email;
}
