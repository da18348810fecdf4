/*
 * A final subclass of isChildrenDrawnWithCacheEnabled that adds no members.
 */
package o;

public final class CrashlyticsReportSessionDevice extends isChildrenDrawnWithCacheEnabled {
}
