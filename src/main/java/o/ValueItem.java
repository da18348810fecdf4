package o;

/**
 * A choice of a spinner whose label is its value (setLink).
 */
public class ValueItem {
    public String value;
}
