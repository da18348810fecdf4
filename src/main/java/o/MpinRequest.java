package o;

/**
 * Body of the createMpin and resetMpinConfirm calls of {@link ApiService}; the screens fill it through the
 * program's hidden lookups, so it carries only what {@link BaseRequest} holds.
 */
public class MpinRequest extends BaseRequest {
}
