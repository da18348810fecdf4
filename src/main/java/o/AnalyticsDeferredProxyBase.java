/*
 * An abstract subtype of getSupportActionBar that adds no members.
 */
package o;

public abstract class AnalyticsDeferredProxyBase extends getSupportActionBar {
}
