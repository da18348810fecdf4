package o;

import android.os.Bundle;

/**
 * The host whose lifecycle callbacks are replayed by LifecycleTask: it keeps the stage it has
 * reached (0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) and the state saved
 * for its callbacks, or null when it has none.
 */
public class LifecycleHost {
    int state;
    Bundle savedState;

    static int getState(LifecycleHost host) {
        return host.state;
    }

    static Bundle getSavedState(LifecycleHost host) {
        return host.savedState;
    }
}
