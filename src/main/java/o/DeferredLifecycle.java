/*
 * Defers building a remote-backed fragment delegate until both an activity and a creation listener
 * are known, in whichever order they arrive. attachActivity and createDelegate each store their
 * part and then call deliver. deliver initializes the remote side, wraps a new remote fragment
 * delegate together with the owner, hands it to the listener, and then attaches the callbacks
 * queued in pendingItems.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

final class DeferredLifecycle extends LifecycleDelegateBase {
    protected DelegateCreatedListener delegate;
    Activity activity;
    private final DelegateOwner creator;
    private final List pendingItems = new ArrayList();

    DeferredLifecycle(DelegateOwner owner) {
        this.creator = owner;
    }

    static void attachActivity(DeferredLifecycle lifecycle, Activity activity) {
        lifecycle.activity = activity;
        lifecycle.deliver();
    }

    @Override
    public final void createDelegate(DelegateCreatedListener listener) {
        this.delegate = listener;
        deliver();
    }

    public final void deliver() {
        // Waits while either part is missing, and once a delegate exists later calls do nothing.
        if (this.activity != null && this.delegate != null && getDelegate() == null) {
            try {
                RemoteInitializer.initialize(this.activity);
                RemoteDelegate remoteDelegate = RemoteCreators.getCreator(this.activity, null).newFragmentDelegate(ObjectWrapper.wrap(this.activity));
                this.delegate.onDelegateCreated(new FragmentDelegate(this.creator, remoteDelegate));
                // Callbacks queued before the delegate existed are attached in the order they were
                // queued.
                for (DelegateCallback pendingCallback : (List<DelegateCallback>) this.pendingItems) {
                    ((FragmentDelegate) getDelegate()).addCallback(pendingCallback);
                }
                // Cleared after replay, so no queued callback is attached twice.
                this.pendingItems.clear();
            } catch (RemoteException e) {
                // Remote failures are rethrown unchecked, while a services-unavailable failure is
                // swallowed.
                throw new RemoteCallException(e);
            } catch (ServicesUnavailableException unused) {
            }
        }
    }
}
