package o;

import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import app.NullChecks;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * The calls that run through the client layer: each belongs to one API, runs against that API's
 * client and completes as a pending result.
 */
final class ApiCalls {
    private ApiCalls() {
    }

    /** A call of one API; it completes with setResult, or fails with a failed status. */
    public abstract static class MethodCall<R extends Result, A extends ApiSpec.AnyClient> extends BasePendingResult<R> {
        private final ApiSpec<?> api;
        private final ApiSpec.ClientKey<?> clientKey;

        protected MethodCall(ApiSpec<?> api, ApiClient client) {
            super(client != null ? client.getLooper() : Looper.getMainLooper());
            NullChecks.checkNotNull(api, "Api must not be null");
            this.api = api;
            this.clientKey = api.getClientKey();
        }

        public final ApiSpec<?> getApi() {
            return this.api;
        }

        /** The key of the client this call runs against. */
        public final ApiSpec.ClientKey<?> getClientKey() {
            return this.clientKey;
        }

        /** Makes the remote call on the connected client; the result comes back through setResult. */
        protected abstract void doExecute(A client) throws RemoteException;

        /**
         * Runs this call on client. A failed remote call fails this call; a dead service is also
         * passed on, so that the connection can be dropped.
         */
        public final void run(A client) throws DeadObjectException {
            try {
                doExecute(client);
            } catch (DeadObjectException e) {
                failWith(new Status(8, e.getLocalizedMessage(), null));
                throw e;
            } catch (RemoteException e) {
                failWith(new Status(8, e.getLocalizedMessage(), null));
            }
        }

        /** Completes this call with the failed result for the given status, which must be a failure. */
        public final void failWith(Status status) {
            NullChecks.checkArgument(!status.isSuccess(), "Failed result must not be success");
            setResult(createFailedResult(status));
        }
    }

    /** A call as the client's enqueue takes it. */
    public abstract static class Call<R extends Result, A extends ApiSpec.AnyClient> extends MethodCall<R, A> {
        protected Call(ApiSpec<?> api, ApiClient client) {
            super(api, client);
        }
    }

    /** A call as the connection states route it by its key. */
    public abstract static class ApiCall<R extends Result, A extends ApiSpec.AnyClient> extends MethodCall<R, A> {
        protected ApiCall(ApiSpec<?> api, ApiClient client) {
            super(api, client);
        }

        public final ApiSpec.ClientKey<?> getKey() {
            return getClientKey();
        }
    }
}
