/*
 * Marker subtype of setNavigationIcon that adds no members of its own.
 */
package o;

public interface TransportRegistrarExternalSyntheticLambda1 extends setNavigationIcon {
}
