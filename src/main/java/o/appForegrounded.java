/*
 * Declares an empty public interface with no methods, usable as a marker type.
 */
package o;

public interface appForegrounded {}
