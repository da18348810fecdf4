/*
 * Carries a channel id, card number, card type code and pin as public fields on a BaseRequest.
 */
package app;

import o.BaseRequest;

public class CardRequest extends BaseRequest {

    public String channelId;

    public String cardNumber;

    public String cardTypeCode;

    public String pin;
}
