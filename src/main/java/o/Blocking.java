/*
 * Sends one key and value message through a CastClientImpl, passing this object as the reply
 * callback. An argument or state exception from the send becomes the code 2001 instead of
 * escaping.
 */
package o;

import android.os.RemoteException;

final class Blocking extends setDrawTopInsetForeground {
    private final String key;
    private final String value;

    Blocking(ConnectionOptions.dispatchDisplayHint.dispatchDisplayHint_2 owner, getMappingFileId mappingFileId, String key, String value) {
        super(mappingFileId);
        this.key = key;
        this.value = value;
    }

    @Override // o.Api
    public final void cancel(Api.setSplashScreenMessageColor service) throws RemoteException {
        // The cast throws if the service is not a CastClientImpl.
        getObbDir((CastClientImpl) service);
    }

    @Override // o.setDrawTopInsetForeground
    public final void getObbDir(CastClientImpl service) throws RemoteException {
        try {
            service.sendMessage(this.key, this.value, this);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Reported through the inherited int overload rather than thrown to the caller.
            getObbDir(2001);
        }
    }
}
