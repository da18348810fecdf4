package o;

/**
 * A choice of a spinner whose label is its Value (BaseHintedSpinnerAdapter).
 */
public class ValueOption {
    public String Value;
}
