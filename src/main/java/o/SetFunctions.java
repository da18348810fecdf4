package o;

/**
 * Base of the set helpers in SetUtils.
 */
public class SetFunctions {
}
