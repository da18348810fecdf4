/*
 * Contract for hearing when a support action mode starts or finishes, and for optionally supplying
 * the mode before one starts.
 */
package o;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback {
    void onSupportActionModeFinished(ActionMode actionMode);

    void onSupportActionModeStarted(ActionMode actionMode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
