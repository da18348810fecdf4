/*
 * Click listener that opens DetailActivity from the given activity. It ignores clicks that arrive
 * less than 500 ms after the last accepted one.
 */
package o;

import android.content.Intent;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {

        private TemplateActivity activity;

        public DebouncedClickListener(TemplateActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view){
            TemplateActivity activity = this.activity;
            // The timestamp is stored on the activity, so every listener sharing that activity
            // shares one debounce window. elapsedRealtime is unaffected by wall-clock changes.
            if ((android.os.SystemClock.elapsedRealtime() - activity.lastEventTime) >= 500) {
                activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
                activity.startActivity(new Intent(activity, DetailActivity.class));
            }
        }
}
