/*
 * Data holder for a list of Company entries plus biller and donation flags, with no behavior of
 * its own.
 */
package o;

import java.util.List;
import app.Company;

public class CompanyListResponse {
    private boolean billerCompany;
    public List<Company> companieslist;
    public boolean donationCompany;
}
