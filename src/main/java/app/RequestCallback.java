package app;

import android.app.Activity;
import android.content.Context;

import o.ResponseMeta;

/**
 * A response observer whose callbacks take only the response body, or nothing on failure, as the
 * dashboard's notification request is written.
 */
abstract class RequestCallback extends ApiResponseObserver {

    RequestCallback(Context context) {
        super((Activity) context);
    }

    public abstract void onResponse(Object response);

    public abstract void onFailure();

    @Override
    protected void onSuccess(Object data, String messageToShow) {
        onResponse(data);
    }

    @Override
    protected void onError(ResponseMeta meta) {
        onFailure();
    }
}
