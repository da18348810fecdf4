/*
 * Launches the activity named in a broadcast's targetActivity extra by building a pending intent
 * for it and sending that with a new-task fill-in intent. If the host settings say to launch
 * directly, only the activity is targeted, with clear-top and single-top flags. Otherwise a back
 * stack of the activity's parents ending in it is built.
 */
package o;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

final class TargetActivityReceiver extends BroadcastReceiver {
    private final LauncherHost host;

    TargetActivityReceiver(LauncherHost host) {
        this.host = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ComponentName componentName = (ComponentName) intent.getParcelableExtra("targetActivity");
        Intent launchIntent = new Intent();
        launchIntent.setComponent(componentName);
        PendingIntent activity;
        // Both branches use request code 1 for the pending intent.
        if (this.host.settings.launchesDirectly()) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity = PendingIntent.getActivity(context, 1, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            BackStackBuilder builder = BackStackBuilder.from(this.host);
            builder.addParents(componentName);
            builder.addIntent(launchIntent);
            activity = builder.buildPendingIntent(1, 134217728);
        }
        try {
            // A cancelled pending intent throws here; the failure is logged and the broadcast is
            // otherwise dropped.
            activity.send(context, 1, new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (PendingIntent.CanceledException e) {
            LauncherHost.logger.error((Throwable) e, "Sending PendingIntent failed");
        }
    }
}
