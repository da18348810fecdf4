/*
 * Subclass of ExecutorFactory that gives each instance its own FieldSet.
 */
package o;

public abstract class CrashlyticsReportSessionApplicationOrganization extends ExecutorFactory {
    protected final FieldSet defaultRestore = FieldSet.setSplashScreenMessageColor();
}
