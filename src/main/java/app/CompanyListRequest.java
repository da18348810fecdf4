package app;

/**
 * Body of the companies call: the category whose companies are listed.
 */
public class CompanyListRequest extends o.BaseRequest {
    public String companyCategoryId;
}
