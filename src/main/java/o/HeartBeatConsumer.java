/*
 * Ends a session through the connected client as an API call. execute casts the generic client and
 * hands it to doExecute, which checks the stored session id and then asks the client to end that
 * session, with this call as the result callback. An empty id, or an IllegalStateException from
 * the client, instead produces a failure with status code 2001.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class HeartBeatConsumer extends ApiCall {
    /**
     * Session to end; if it is null or empty, doExecute reports failure without contacting the
     * client.
     */
    private final String sessionId;

    HeartBeatConsumer(ConnectionOptions.dispatchDisplayHint.dispatchDisplayHint_2 methods, GoogleApiClient connection, String str) {
        super(connection);
        sessionId = str;
    }

    @Override
    public final void doExecute(CastClientImpl client) throws RemoteException {
        // TextUtils.isEmpty is true for both null and "", so this one check guards both cases.
        if (TextUtils.isEmpty(sessionId)) {
            setResult(createFailedResult(new Status(2001, "IllegalArgument: sessionId cannot be null or empty", null)));
            return;
        }
        try {
            client.endSession(sessionId, this);
        } catch (IllegalStateException unused) {
            fail(2001);
        }
    }

    @Override
    public final void execute(ApiSpec.Client client) throws RemoteException {
        // The client must be a CastClientImpl, or the cast throws ClassCastException.
        doExecute((CastClientImpl) client);
    }
}
