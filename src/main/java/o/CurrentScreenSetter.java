/*
 * Measurement task that reports an activity's current screen name and class to the measurement
 * service, stamped with the task's own timestamp.
 */
package o;

import app.NullChecks;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class CurrentScreenSetter extends MeasurementTask {
    final MeasurementClient autoHide;
    final Activity activity;
    final String screenName;
    final String screenClass;

    CurrentScreenSetter(MeasurementClient hide, Activity activity, String str, String str2) {
        super(hide, true);
        this.autoHide = hide;
        this.activity = activity;
        this.screenName = str;
        this.screenClass = str2;
    }

    @Override
    protected final void execute() throws RemoteException {
        // The service is run through NullChecks.requireNonNull before the remote call, and the
        // activity is wrapped with ObjectWrapper so it can be passed across the remote interface.
        NullChecks.requireNonNull(MeasurementClient.getService(this.autoHide)).setCurrentScreen(ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
