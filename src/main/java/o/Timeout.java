package o;

/**
 * The time limit of a source's or sink's operations; none is set, so they wait as long as needed.
 */
public class Timeout {
}
