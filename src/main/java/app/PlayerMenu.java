package app;

import android.view.View;

/**
 * The player's overflow menu.
 */
public interface PlayerMenu {
    void show(View anchor);
}
