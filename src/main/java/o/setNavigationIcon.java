package o;

/**
 * Marker type that TransportRegistrarExternalSyntheticLambda1 and 2 extend; it declares no members.
 */
public interface setNavigationIcon {
}
