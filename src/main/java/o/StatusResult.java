package o;

import com.google.android.gms.common.api.Status;

/**
 * A ConnectionOptions.Result that carries only a Status: getStatus returns the Status given at
 * construction, getToken, getData and getErrorMessage return null, and isCached returns false.
 */
final class StatusResult
implements ConnectionOptions.Result {
    private final Status status;

    StatusResult(ConnectionOptions.Key key, Status status) {
        this.status = status;
    }

    @Override
    public final String getToken() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean isCached() {
        return false;
    }

    @Override
    public final ResultPayload getData() {
        return null;
    }

    @Override
    public final String getErrorMessage() {
        return null;
    }
}
