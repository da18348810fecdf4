/*
 * Subtype of o.Marker that declares no members of its own.
 */
package app;

public interface SubMarker extends o.Marker {
}
