/*
 * Bridges a listener-registration builder into the ListenerRegistrationCall base. The constructor
 * passes the tracking and caching settings up unchanged, and registration runs the register call
 * the builder holds.
 */
package o;

import android.os.RemoteException;

final class BuilderDispatchCall extends ListenerRegistrationCall {
    final ListenerRegistrations.Builder builder;

    @Override // o.ListenerRegistrationCall
    protected final void registerListener(RemoteService.Client client, ResultCallback<Void> y) throws RemoteException {
        // The client and the callback are handed straight through.
        ListenerRegistrations.Builder.getRegisterCall(this.builder).invoke(client, y);
    }

    BuilderDispatchCall(ListenerRegistrations.Builder builder, DataTracker dataTracker, ApiFeature[] features, boolean skipCaching, int cacheSize) {
        super(dataTracker, features, skipCaching, cacheSize);
        this.builder = builder;
    }
}
