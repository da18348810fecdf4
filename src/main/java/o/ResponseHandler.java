/*
 * Base observer for API calls that turns each reply into either a handleResponse call or a
 * cancelRequest call. onSuccess accepts a reply only when its meta code is 10000, and it passes
 * the data, or null when there is none, to the subclass. Any other code, or a missing meta,
 * cancels the request; a non-success code also logs a NETWORK_CALL_EVENT with the meta message.
 * onFailure logs that event with fixed timeout text and then cancels. The static handle method
 * separately stores loan lists in the session.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import app.BaseObserver;

public abstract class ResponseHandler<T extends ApiResponse> extends BaseObserver {
    private Context context;

    public ResponseHandler(Context context) {
        this.context = context;
    }

    /** Keeps a reply that the session holds: a fresh loans list goes to the loans screen. */
    public static void handle(Object response) {
        // Any other type, including null, fails the instanceof check and is ignored.
        if (response instanceof CustomerLoansResponse) {
            app.SessionData.setLoansResponse((CustomerLoansResponse) response);
        }
    }

    protected abstract void cancelRequest();

    protected abstract void handleResponse(Object data);

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object obj) {
        // Throws ClassCastException if the observed value is not an ApiResponse.
        ApiResponse response = (ApiResponse) obj;
        if (response.data != null && response.meta != null) {
            // 10000 marks a successful response.
            if (response.meta.code == 10000) {
                Object data = response.data;
                String message = response.meta.message;
                handleResponse(data);
                return;
            }
            ResponseMeta meta = response.meta;
            cancelRequest();
            String message = response.meta.message;
            Bundle bundle = new Bundle();
            bundle.putString("event_network_exception", message);
            app.MainApplication.analytics.logEvent("NETWORK_CALL_EVENT", bundle);
            return;
        }
        // With a null meta, neither branch below runs, so the request is cancelled here.
        if (response.meta == null) {
            cancelRequest();
            return;
        }
        if (response.data == null && response.meta != null) {
            if (response.meta.code == 10000) {
                String message = response.meta.message;
                // A success without a body still reaches the subclass, so handleResponse
                // implementations must accept null.
                handleResponse(null);
                return;
            }
            ResponseMeta meta = response.meta;
            cancelRequest();
            String message = response.meta.message;
            Bundle bundle = new Bundle();
            bundle.putString("event_network_exception", message);
            app.MainApplication.analytics.logEvent("NETWORK_CALL_EVENT", bundle);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        if (error instanceof HttpResponseException) {
            switch (((HttpResponseException) error).code) {
                case 400:
                case 401:
                case 403:
                case 404:
                case 406:
                case 500:
                    String errorMessage = ((HttpResponseException) error).message;
                    break;
            }
        }
        app.MainApplication.getInstance();
        Bundle bundle = new Bundle();
        // The same timeout text is logged for every failure, whatever its type or HTTP status,
        // before the request is cancelled.
        bundle.putString("event_network_exception", "Request timed out, please try again");
        app.MainApplication.analytics.logEvent("NETWORK_CALL_EVENT", bundle);
        cancelRequest();
    }
}
