package app;

import android.app.Activity;

/**
 * Does something with an activity.
 */
interface ActivityHandler {
    void handle(Activity activity);
}
