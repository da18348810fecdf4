/*
 * A generic interface with type parameter R and no members.
 */
package o;

public interface CrashlyticsReportSessionApplicationBuilder<R> {
}
