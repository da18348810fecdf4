/*
 * Holds one card's details and permissions, and derives a masked display label and the last four
 * digits of the card number.
 */
package o;

import java.util.ArrayList;

public class CardInfo {
    public String PAN;
    public Boolean block;
    public String cardExpiry;
    public String cardImage;
    public ArrayList<CardPermission> cardPermission;
    String cardStatus;
    public String cardTitle;
    public String cardTypeCode;
    public String cardTypeName;
    String isLinked;
    String maskCardNumber;
    String remainingLimit;

    public CardInfo() {
        super();
    }

    /** The number as the card list shows it, masked. */
    public final String getDisplayName() {
        return maskCardNumber;
    }

    /**
     * Builds the result from the last four characters of PAN, so "1234567890123456" gives "3456".
     */
    public final String getLastFourDigits() {
        StringBuilder builder = new StringBuilder("");
        int i;
        // A null PAN throws, and so does a PAN shorter than four characters, because the start
        // index becomes negative.
        for(i = this.PAN.length() - 4; i < this.PAN.length(); ++i) {
            builder.append(this.PAN.charAt(i));
        }

        return builder.toString();
    }
}
