package o;

/**
 * The settings store that a SettingsContentObserver watches for; the observer keeps no reference
 * to it and the callers use no member of it.
 */
final class AnalyticsEventLogger {
}
