package o;

/**
 * Body of the searchMobileAppMenus call of {@link ApiService}; the screens fill it through the
 * program's hidden lookups, so it carries only what {@link BaseRequest} holds.
 */
public class MenuSearchRequest extends BaseRequest {
}
