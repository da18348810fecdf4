package o;

/**
 * Request of the card-type list; it carries only the customer id of its base.
 */
public class CardTypeRequest extends BaseRequest {
}
