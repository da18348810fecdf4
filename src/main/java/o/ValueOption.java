package o;

/**
 * A choice of a spinner whose label is its Value (setLink).
 */
public class ValueOption {
    public String Value;
}
