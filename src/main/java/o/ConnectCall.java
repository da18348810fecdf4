/*
 * Remote call that, when executed against a bound client, asks it to connect using a stored
 * package name, token and join options, and passes itself as the callback.
 */
package o;

import android.os.RemoteException;

final class ConnectCall extends ConnectionOptions.RemoteCall {
    private final String packageName;
    private final String token;
    /**
     * The joinOptions constructor argument, passed through to connect.
     */
    private final JoinOptions joinOptions;

    /**
     * The client argument is not stored; only resultSink reaches the superclass constructor, and
     * the three strings and options are kept for execute.
     */
    ConnectCall(ConnectionOptions.dispatchDisplayHint.dispatchDisplayHint_2 client, getMappingFileId resultSink, String str, String str2, JoinOptions joinOptions) {
        super(resultSink);
        this.packageName = str;
        this.token = str2;
        this.joinOptions = joinOptions;
    }

    @Override // o.ConnectionOptions.RemoteCall
    public final void execute(CastClientImpl connectionService) throws RemoteException {
        try {
            connectionService.connect(this.packageName, this.token, this.joinOptions, this);
        } catch (IllegalStateException unused) {
            failWithStatus(2001);
        }
    }

    @Override // o.ConnectionOptions.RemoteCall
    public final void execute(ApiSpec.Client binding) throws RemoteException {
        // Casts the binding to CastClientImpl; any other binding type throws
        // ClassCastException.
        execute((CastClientImpl) binding);
    }
}
