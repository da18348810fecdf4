package o;

/**
 * Body of the getTransactionsFee call of {@link ApiService}; the screens fill it through the
 * program's hidden lookups, so it carries only what {@link BaseRequest} holds.
 */
public class CrashlyticsLifecycleEvents extends BaseRequest {
}
