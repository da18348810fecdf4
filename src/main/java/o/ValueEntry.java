package o;

/**
 * One entry of a ValueListAdapter; its Value is the text the row shows.
 */
public class ValueEntry {
    public String Value;
}
