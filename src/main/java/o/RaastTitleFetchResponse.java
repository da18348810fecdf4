/*
 * Reply of the Raast title fetch: the beneficiary found, under p2PTitleFetchRaastResponseBean.
 */
package o;

public final class RaastTitleFetchResponse {
    public BeneficiaryDetails p2PTitleFetchRaastResponseBean;
}
