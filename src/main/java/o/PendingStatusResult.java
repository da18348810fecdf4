/*
 * A pending Play services result whose failure result is the Status itself, so a failed call
 * yields the Status describing the failure.
 */
package o;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingStatusResult extends BasePendingResult {
    public PendingStatusResult(com.google.android.gms.common.api.GoogleApiClient client) {
        super(client);
    }

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(com.google.android.gms.common.api.Status status) {
        return status;
    }
}
