package o;

/**
 * Body of the payee (use case) list call of the own-account transfer screen; it carries only the
 * base fields.
 */
public class PayeeListRequest extends BaseRequest {
}
