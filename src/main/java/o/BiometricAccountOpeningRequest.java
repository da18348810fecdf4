package o;

/**
 * Body of the mobileAppBiometricAccountOpening and mobileAppBiometricAccountOpeningAlt calls of {@link ApiService}; the screens fill it through the
 * program's hidden lookups, so it carries only what {@link BaseRequest} holds.
 */
public class BiometricAccountOpeningRequest extends BaseRequest {
}
