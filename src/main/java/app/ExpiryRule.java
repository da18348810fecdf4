/*
 * Data holder pairing a boolean expiry flag with expiry days kept as text.
 */
package app;

public class ExpiryRule {
    public boolean IsExpiryAllowed;
    public String expiryDays;
}
