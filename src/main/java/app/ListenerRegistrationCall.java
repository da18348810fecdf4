/*
 * Base for a call that registers a listener, held in a Play services ListenerHolder, on an API
 * client; subclasses implement register and report completion through the TaskCompletionSource.
 * The holder, features, flag and id are set once in the constructor and never change.
 * clearListener and getListenerKey pass straight through to the holder.
 */
package app;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ListenerRegistrationCall<A extends Api.AnyClient, L> {
    private final ListenerHolder<L> delegate;

    public void clearListener() {
        delegate.clear();
    }

    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return delegate.getListenerKey();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getFeatureId() {
        return featureId;
    }

    public Feature[] getFeatures() {
        return features;
    }

    private final boolean enabled;
    private final int featureId;
    private final Feature features[];

    protected ListenerRegistrationCall(ListenerHolder<L> listenerHolder, Feature featureArray[], boolean flag, int i) {
        delegate = listenerHolder;
        features = featureArray;
        enabled = flag;
        featureId = i;
    }

    protected abstract void register(A client, TaskCompletionSource<Void> completion)
            throws RemoteException;
}
