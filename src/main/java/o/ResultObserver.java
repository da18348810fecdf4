package o;

import android.content.Context;
import app.BaseObserver;

/**
 * Observer of a request made without a screen: a response with code 10000 hands its data to
 * onResult; any other response and every failure are dropped.
 */
public abstract class ResultObserver extends BaseObserver {
    private Context context;

    public ResultObserver(Context context) {
        this.context = context;
    }

    public abstract void onResult(Object data);

    @Override
    public final void onSuccess(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        if (response.meta != null && response.meta.code == 10000) {
            onResult(response.data);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
