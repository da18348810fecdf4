/*
 * Callbacks for saving state into a bundle, reporting state changes and receiving state events.
 */
package o;

import android.os.Bundle;

public interface SaveStateListener {
    void onSaveState(Bundle bundle);

    void onStateChanged(int state, boolean changed);

    void onEvent(StateEvent event);
}
