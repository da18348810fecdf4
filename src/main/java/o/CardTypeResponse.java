/*
 * Response holder that maps the "cardTypeBean" response data to a list of CardTypeBean entries.
 */
package o;

import java.util.List;

public final class CardTypeResponse {

    @ResponseData(name = "cardTypeBean")
    public List<CardTypeBean> cardTypeBeanList;
}
