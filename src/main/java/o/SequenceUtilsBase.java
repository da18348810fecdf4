package o;

/**
 * Base of the sequence helper classes; it adds no members.
 */
public class SequenceUtilsBase {
}
