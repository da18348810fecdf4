package o;

/**
 * Change of MPIN: the old MPIN, the new one and its confirmation.
 */
public class MpinChangeRequest {
    public String oldMpin;
    public String newMpin;
    public String confirmMpin;
}
