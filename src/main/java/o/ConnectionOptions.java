package o;

import android.os.RemoteException;

/**
 * The Cast API: its implementation, whose calls run against the Cast client.
 */
final class ConnectionOptions {
    /** The key under which the Cast client is kept. */
    static final Api.getDrawableState getDrawableState = new Api.getDrawableState();

    private ConnectionOptions() {
    }

    /** A Cast call completing with a Status, run through cancel against the Cast client. */
    abstract static class setIpadBundleId extends ApiCall {
        setIpadBundleId(getMappingFileId mappingFileId) {
            super(mappingFileId);
        }

        public abstract void cancel(CastClientImpl client) throws RemoteException;

        public abstract void cancel(Api.setSplashScreenMessageColor client) throws RemoteException;

        @Override
        public final void doExecute(CastClientImpl client) throws RemoteException {
            cancel(client);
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

    /** A Cast call completing with a Status, run through execute against the Cast client. */
    abstract static class RemoteCall extends ApiCall {
        RemoteCall(getMappingFileId resultSink) {
            super(resultSink);
        }

        public abstract void execute(CastClientImpl client) throws RemoteException;

        @Override
        public final void doExecute(CastClientImpl client) throws RemoteException {
            execute(client);
        }

        /** Fails this call with the given status code. */
        final void failWithStatus(int statusCode) {
            fail(statusCode);
        }
    }

    /** The Cast API's calls. */
    static final class dispatchDisplayHint {
        private dispatchDisplayHint() {
        }

        /** The implementation of the Cast API's calls; each call object keeps it as its owner. */
        static final class dispatchDisplayHint_2 {
        }
    }
}
