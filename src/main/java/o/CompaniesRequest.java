package o;

/** The getCompanies request: the menu category whose companies are asked for. */
public class CompaniesRequest extends BaseRequest {
    public String companyCategoryId;
}
