/*
 * Marker interface adding nothing to BiometricResultsParser.
 */
package o;

public interface IntResultsParser extends BiometricResultsParser {

}
