package app;

import android.os.RemoteException;

/**
 * Base for a call that registers a listener with a client. It carries the listener holder, the
 * required features, an enabled flag and a feature id.
 */
public abstract class ListenerRegistrationCall<A extends ApiDefinition.Client, L> {
    private final ListenerHolder<L> delegate;

    public void clearListener() {
        delegate.clear();
    }

    public ListenerHolder.Key<L> getListenerKey() {
        return delegate.getKey();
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

    /**
     * Registers on the given client. A RemoteException propagates to the caller.
     */
    protected abstract void register(A client, CompletionSource<Void> completion)
            throws RemoteException;
}
