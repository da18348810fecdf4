package o;

/**
 * A result type; its implementations define equality.
 */
public interface ResultContract {
}
