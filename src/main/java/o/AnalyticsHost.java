package o;

/**
 * The measurement runtime as its components see it: the same hooks as a ComponentProvider
 * (context, clock, state sync, log and worker).
 */
interface AnalyticsHost extends ComponentProvider {
}
