/*
 * One channel's permission on a card: its code and its allowed flag, both strings.
 */
package o;

public class CardPermission {
    public String channelCode;
    public String isAllowed;
}
