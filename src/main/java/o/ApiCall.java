package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A Cast client call whose result is a Status: it runs against the Cast client and completes
 * through setResult, or fails with a status code.
 */
abstract class ApiCall extends BasePendingResult<Status> {
    ApiCall(GoogleApiClient connection) {
        super(connection);
    }

    public abstract void doExecute(CastClientImpl client) throws RemoteException;

    public abstract void execute(ApiSpec.Client client) throws RemoteException;

    /** The Status itself is the failed result. */
    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }

    /** Completes this call with a failed Status of the given code. */
    final void fail(int statusCode) {
        setResult(createFailedResult(new Status(statusCode)));
    }
}
