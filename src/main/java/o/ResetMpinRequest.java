package o;

/**
 * Body of the resetMpinGenerateOtp and resetMpin calls of {@link ApiService}; the screens fill it through the
 * program's hidden lookups, so it carries only what {@link BaseRequest} holds.
 */
public class ResetMpinRequest extends BaseRequest {
}
