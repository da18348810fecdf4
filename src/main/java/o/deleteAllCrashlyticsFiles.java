/*
 * A pending call that, when run against a CastClientImpl, registers message-received callbacks for
 * the stored name and callback. An IllegalStateException from the client is turned into status
 * 2001 through getObbDir instead of propagating.
 */
package o;

import android.os.RemoteException;

final class deleteAllCrashlyticsFiles extends ConnectionOptions.setIpadBundleId {
    private final String name;
    private final CallbackHandle callback;

    deleteAllCrashlyticsFiles(ConnectionOptions.dispatchDisplayHint.dispatchDisplayHint_2 owner, getMappingFileId mappingFileId, String name, CallbackHandle callback) {
        super(mappingFileId);
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void cancel(CastClientImpl castClient) throws RemoteException {
        try {
            castClient.setMessageReceivedCallbacks(this.name, this.callback, this);
        } catch (IllegalStateException unused) {
            // Only IllegalStateException is converted here; a RemoteException still propagates to
            // the caller.
            getObbDir(2001);
        }
    }

    @Override
    public final void cancel(Api.setSplashScreenMessageColor client) throws RemoteException {
        // Delegates by cast, so a client that isn't a CastClientImpl fails with
        // ClassCastException.
        cancel((CastClientImpl) client);
    }
}
