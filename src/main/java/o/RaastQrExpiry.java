package o;

/**
 * The expiry bean of a Raast QR expiry answer, read from the answer's JSON: whether an expiry may
 * be set and how many days ahead (see {@link app.ExpiryRule}). Its presence tells that the expiry
 * has arrived; the Generate QR form limits its date picker with it.
 */
public class RaastQrExpiry extends app.ExpiryRule {
}
