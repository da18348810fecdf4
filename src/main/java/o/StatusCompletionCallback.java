/*
 * Passes each Status that a status callback receives on to TaskUtil.dispatchDisplayHint, together
 * with the stored result and completion callback.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusCompletionCallback extends IStatusCallback.setSplashScreenMessageColor {
    final Object result;
    final CompletableResult callback;
    @Override
    public final void setSplashScreenMessageColor(Status status) {
        TaskUtil.dispatchDisplayHint(status, result, callback);
    }

    StatusCompletionCallback(Object obj, CompletableResult completableResult) {
        super();
        result = obj;
        callback = completableResult;
    }
}
