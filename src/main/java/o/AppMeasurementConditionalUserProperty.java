/*
 * Empty Task15 implementation that declares no fields or methods of its own.
 */
package o;

final class AppMeasurementConditionalUserProperty implements Task15 {
}
