package o;

import java.util.List;

/**
 * The card schemes of a card type.
 */
public class CardSchemeResponse {
    public List<CardSchemeBean> cardSchemeResponseBeanList;
}
