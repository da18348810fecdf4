/*
 * Extends Capability without adding members, so implementing it serves only as a type-level
 * marker.
 */
package o;

public interface WrapCapable extends Capability {
}
