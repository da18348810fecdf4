/*
 * Declares a marker interface that adds nothing to setFlexWrap.
 */
package o;

public interface InsetScrim extends setFlexWrap {}
