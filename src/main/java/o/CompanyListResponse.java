package o;

import java.util.List;

/**
 * Carries the company list and flags for biller and donation companies.
 */
public final class CompanyListResponse {
    private boolean billerCompany;
    public List<CompanyItem> companieslist;
    public boolean donationCompany;
}
