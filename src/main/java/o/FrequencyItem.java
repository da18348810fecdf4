package o;

/**
 * One choice of the schedule frequency spinner: the frequency shown and sent, and its key.
 */
public class FrequencyItem {
    public String frequency;
    public String strKey;
}
