/*
 * Marker interface adding no members beyond those of BaseMarker.
 */
package o;

public interface InstructionMarker extends BaseMarker {
}
