/*
 * Listener callback receiving an update target, its source and a boolean flag.
 */
package app;

public interface UpdateCallback extends Callbacks.Listener {
    void onUpdate(UpdateTarget target, UpdateSource source, boolean flag);
}
