/*
 * Marker type that adds no members to BaseOption, only a distinct type.
 */
package o;

public interface OptimizationLevel extends BaseOption {}
