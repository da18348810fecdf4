/*
 * Callback interface with a single no-argument method, onChildIndexChanged.
 */
package app;

public interface ChildIndexListener {
    void onChildIndexChanged();
}
