package app;

/**
 * Base of the char helpers; CharComparison adds the comparisons.
 */
public class CharHelpers {
}
