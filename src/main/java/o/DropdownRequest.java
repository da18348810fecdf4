package o;

/**
 * Body of the cash-pickup dropdown call; it carries only the base fields.
 */
public class DropdownRequest extends BaseRequest {
}
