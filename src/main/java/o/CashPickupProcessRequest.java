package o;

/**
 * Body of the cashPickupIRProcessTransaction call of {@link ApiService}; the screens fill it through the
 * program's hidden lookups, so it carries only what {@link BaseRequest} holds.
 */
public class CashPickupProcessRequest extends BaseRequest {
}
