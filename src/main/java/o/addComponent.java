package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * The calls that run against an API's client, under the names the Cast calls use.
 */
public final class addComponent {
    private addComponent() {
    }

    /** A call of the API whose client is kept under the given key; it completes as a pending result. */
    public abstract static class getDrawableState<R extends Result, A> extends BasePendingResult<R> {
        final Api.getDrawableState clientKey;

        protected getDrawableState(Api.getDrawableState clientKey, GoogleApiClient client) {
            super(client);
            this.clientKey = clientKey;
        }
    }
}
