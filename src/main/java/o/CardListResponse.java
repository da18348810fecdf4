/*
 * Data holder exposing one public, mutable list of card records.
 */
package o;

import java.util.List;

public class CardListResponse {
    public List<CardInfo> cardResponseBeanList;
}
