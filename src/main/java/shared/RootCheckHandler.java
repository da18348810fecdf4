package shared;

import android.app.Activity;

/** Receives the device check's report for the activity that started it. */
public class RootCheckHandler implements RootCheck.Callback {
    final Activity activity;

    public RootCheckHandler(Activity activity) {
        this.activity = activity;
    }
}
