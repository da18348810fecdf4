package o;

/**
 * A channel permission of the licence model: the channel's code and whether it is allowed, both
 * kept as text (setItemChecked reads and writes it).
 */
public final class setWeekNumberColor {
    public String channelCode;
    public String isAllowed;
}
