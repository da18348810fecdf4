package o;

/**
 * The fee of a loan: its charges and their VAT, principal, gross and maturity date.
 */
public class LoanFeeBean {
    public double totalCharges;
    public double totalChargesVat;
    public double totalPrincipal;
    public double totalGross;
    public String maturityDate;
}
