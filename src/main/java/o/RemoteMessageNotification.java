/*
 * Marker interface with no members to implement.
 */
package o;

public interface RemoteMessageNotification {
}
