package o;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

/**
 * Ends the session with the given id; failures are reported as a failed result with status 2001,
 * not thrown.
 */
final class HeartBeatConsumer extends ApiCall {
    private final String sessionId;

    HeartBeatConsumer(SessionApi.Methods.Impl methods, ApiConnection connection, String str) {
        super(connection);
        sessionId = str;
    }

    @Override
    public final void doExecute(ApiClient client) throws RemoteException {
        // A null or empty id is rejected here and the client is never called.
        if (TextUtils.isEmpty(sessionId)) {
            setResult(createFailedResult(new Status(2001, "IllegalArgument: sessionId cannot be null or empty", null)));
            return;
        }
        try {
            client.endSession(sessionId, this);
        } catch (IllegalStateException unused) {
            // An IllegalStateException from the client becomes a failure with the same 2001 code.
            fail(2001);
        }
    }

    @Override
    public final void execute(ClientApi.Client client) throws RemoteException {
        // The client must be an ApiClient, or the cast throws ClassCastException.
        doExecute((ApiClient) client);
    }
}
