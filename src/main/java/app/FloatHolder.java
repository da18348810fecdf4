/*
 * Holds one static float shared across the package, with no synchronization.
 */
package app;

final class FloatHolder {
	static float value;
}
