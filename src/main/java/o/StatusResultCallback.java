/*
 * Completes a CompletableResult when a PendingStatusResult reports its Status. A status whose
 * dispatchDisplayHint() is true yields the pending result, converted by the Converter. Any other
 * status fails the callback with an exception built by StatusExceptions.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

final class StatusResultCallback implements PendingStatusResult.StatusListener {
    final CompletableResult callback;
    final ResultFallback fallback;
    final PendingStatusResult pendingResult;
    final ResultConverters.Converter resultMapper;

    @Override // o.PendingStatusResult.StatusListener
    public final void onComplete(Status status) {
        if (status.dispatchDisplayHint()) {
            // The wait is zero because the status has already arrived, so the result is expected
            // to be ready.
            ApiResult result = this.pendingResult.await(0L, TimeUnit.MILLISECONDS);
            this.callback.complete(this.resultMapper.convert(result));
            return;
        }
        this.callback.fail(StatusExceptions.fromStatus(status));
    }

    StatusResultCallback(PendingStatusResult pendingStatusResult, CompletableResult completableResult, ResultConverters.Converter converter, ResultFallback resultFallback) {
        this.pendingResult = pendingStatusResult;
        this.callback = completableResult;
        this.resultMapper = converter;
        this.fallback = resultFallback;
    }
}
