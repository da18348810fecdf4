package o;

/**
 * A configuration flag's current value.
 */
public interface FlagValue {
    Object getValue();
}
