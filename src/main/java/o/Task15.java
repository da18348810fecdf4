package o;

/**
 * Marker type that AppMeasurementConditionalUserProperty implements; it declares no members.
 */
interface Task15 {
}
