/*
 * Holds the card number, card type code, channel, and the old, new and confirming PIN for a PIN
 * change request.
 */
package o;

public class ChangeCardPinRequest extends PlainRequest {
   public String cardNumber;
   public String cardTypeCode;
   public String channelId;
   private String confirmPin;
   public String newPin;
   public String oldPin;
}
