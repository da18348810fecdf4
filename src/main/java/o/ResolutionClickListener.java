package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

/**
 * Positive button of a Play services error dialog: starts the resolution intent for a result, then
 * dismisses the dialog.
 */
public abstract class ResolutionClickListener implements DialogInterface.OnClickListener {

    protected abstract void startResolution();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            startResolution();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }

    public static ResolutionClickListener createForActivity(final Activity activity, final Intent intent, final int requestCode) {
        final ActivityStarter starter = new ActivityStarter(intent, activity, requestCode);
        return new ResolutionClickListener() {
            @Override
            protected void startResolution() {
                starter.perform();
            }
        };
    }

    // LifecycleHost keeps only its stage and saved state, no activity to start the intent from,
    // so this listener only dismisses the dialog.
    public static ResolutionClickListener createForCommand(final LifecycleHost host, final Intent intent, final int requestCode) {
        return new ResolutionClickListener() {
            @Override
            protected void startResolution() {
            }
        };
    }
}
