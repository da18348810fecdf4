package o;

/**
 * A choice of a spinner whose label is its value (BaseHintedSpinnerAdapter).
 */
public class ValueItem {
    public String value;
}
