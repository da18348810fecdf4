package o;

import android.os.RemoteException;

/**
 * A Cast call completing with a Status, run through getObbDir against the Cast client.
 */
abstract class setDrawTopInsetForeground extends ApiCall {
    setDrawTopInsetForeground(getMappingFileId mappingFileId) {
        super(mappingFileId);
    }

    public abstract void getObbDir(CastClientImpl service) throws RemoteException;

    public abstract void cancel(Api.setSplashScreenMessageColor service) throws RemoteException;

    @Override
    public final void doExecute(CastClientImpl client) throws RemoteException {
        getObbDir(client);
    }

    @Override
    public final void execute(ApiSpec.Client client) throws RemoteException {
        cancel((Api.setSplashScreenMessageColor) client);
    }

    /** Fails this call with the given status code. */
    final void getObbDir(int statusCode) {
        fail(statusCode);
    }
}
