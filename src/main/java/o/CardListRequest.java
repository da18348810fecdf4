package o;

/** The getCardList request; it carries only the base fields. */
public class CardListRequest extends BaseRequest {
}
