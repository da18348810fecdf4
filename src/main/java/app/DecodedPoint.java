package app;

/**
 * A point that a decoder reports with its result.
 */
public interface DecodedPoint {
}
