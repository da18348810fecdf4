/*
 * Entry screen's click handler: an accepted tap opens NextActivity and finishes EntryActivity,
 * with the activity's lastClickTime debouncing taps.
 */
package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

public final class NextScreenClickListener implements android.view.View.OnClickListener {
    private EntryActivity activity;

    @Override
    public final void onClick(View view) {
        EntryActivity activity = this.activity;
        // Ignore clicks that arrive within 500 ms of the last accepted one
        if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 500L) {
            activity.lastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(activity, NextActivity.class);
            activity.startActivity(intent);
            // Finishing after the start takes the entry screen off the back stack, so Back does
            // not return to it.
            activity.finish();
        }
    }

    public NextScreenClickListener(EntryActivity activity) {
        this.activity = activity;
    }

}
