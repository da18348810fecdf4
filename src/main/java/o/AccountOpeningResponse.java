package o;

/**
 * Reply of the accountOpening and mobileAppBiometricAccountOpeningAlt calls of {@link ApiService}; the screens read it only through
 * the program's hidden lookups, so no field of it is read by name.
 */
public class AccountOpeningResponse {
}
