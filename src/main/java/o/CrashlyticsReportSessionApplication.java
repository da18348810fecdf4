package o;

/**
 * Declares no members of its own beyond ComponentRegistrar.
 */
public interface CrashlyticsReportSessionApplication extends ComponentRegistrar {
}
