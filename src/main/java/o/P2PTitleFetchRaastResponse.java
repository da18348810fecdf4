package o;

/**
 * The beneficiary found by the Raast title fetch: IBAN, account title and bank BIC code.
 */
public class P2PTitleFetchRaastResponse {
    public String beneficiaryIban;
    public String beneficiaryAccountTitle;
    public String beneficiaryBicCode;
}
