/*
 * Abstract ResultCallback for ApiResult types that splits outcomes into onSuccess and onFailure
 * with a Status.
 */
package app;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import o.ApiResult;

public abstract class SuccessFailureCallback<R extends ApiResult> implements ResultCallback<R> {
    public abstract void onSuccess(R r);

    public abstract void onFailure(Status status);
}
