package o;

/** A company list of a menu category, as getCompanies answers it. */
public class CategoryCompaniesResponse extends CompanyListResponse {
}
