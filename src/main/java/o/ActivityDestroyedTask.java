package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityDestroyedTask extends RemoteTask {
    final Activity activity;
    final LifecycleForwarder source;

    ActivityDestroyedTask(LifecycleForwarder forwarder, Activity activity) {
        super(forwarder.host, true);
        this.source = forwarder;
        this.activity = activity;
    }

    @Override
    final void perform() throws RemoteException {
        // The activity is wrapped before it is sent to the remote service with the task's
        // timestamp; a RemoteException propagates out of perform.
        RemoteServices.require(ServiceHolder.serviceOf(this.source.host)).onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
