package o;

/**
 * Body of the walletToCnicValidation call of {@link ApiService}; the screens fill it through the
 * program's hidden lookups, so it carries only what {@link BaseRequest} holds.
 */
public class WalletToCnicValidationRequest extends BaseRequest {
}
