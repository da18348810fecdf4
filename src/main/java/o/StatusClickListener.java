/*
 * Click handler for one telco list entry. After a 500 ms debounce kept in the activity's
 * lastEventTime, it opens RemoteSettingsclearCachedSettings1. The entry's status, id and name,
 * plus the adapter's title, request code and enabled flag, go along as extras.
 */
package o;

import android.content.Intent;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class StatusClickListener implements View.OnClickListener {
    private TelcoAdapter source;
    private TelcoItem info;

    @Override
    public final void onClick(View view) {
        TelcoAdapter source = this.source;
        TelcoItem info = this.info;
        // The adapter's activity must be a BaseActivity, because the debounce timestamp is stored
        // there. Every listener on that activity shares one window.
        BaseActivity activity = (BaseActivity) source.activity;
        // Ignores taps that come within 500 ms of the previous accepted one.
        if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            // The time is recorded before the launch. For example, taps at 1000 and 1300 ms open
            // one screen, and a tap at 1500 ms opens another, since 1500 - 1000 is not below 500.
            activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
            Intent intent = new Intent(source.activity, RemoteSettingsclearCachedSettings1.class);
            intent.putExtra("checkingStatus", info.active);
            intent.putExtra("statusId", info.telcoId);
            intent.putExtra("telcoName", info.telcoName);
            intent.putExtra("category_name", source.title);
            intent.putExtra("category_id", source.requestCode);
            intent.putExtra("Schedulecheck", source.enabled);
            source.activity.startActivity(intent);
        }
    }

    public StatusClickListener(TelcoAdapter source, TelcoItem info) {
        this.source = source;
        this.info = info;
    }
}
