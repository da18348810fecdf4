package o;

/**
 * Reply of the walletToCnicValidation call of {@link ApiService}; the screens read it only through
 * the program's hidden lookups, so no field of it is read by name.
 */
public class WalletToCnicValidationResponse {
}
