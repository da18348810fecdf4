/*
 * Marker interface that adds no members to isCanceled.
 */
package o;

public interface SystemUiListener extends isCanceled {
}
