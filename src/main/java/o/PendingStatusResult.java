package o;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingStatusResult extends BasePendingResult {
    public PendingStatusResult(ApiClient client) {
        super(client);
    }

    @Override
    public final OperationResult createFailedResult(com.google.android.gms.common.api.Status status) {
        // A failure result is the Status itself.
        return status;
    }
}
