/*
 * Wraps one OkHttp Call, made in the constructor from the client's OkHttp client and the request's
 * OkHttp request, as an ExecutorsRegistrarExternalSyntheticLambda6. Both run paths wrap OkHttp's
 * response in a getMac: the blocking dispatchDisplayHint() returns it, and the callback version
 * passes it on with this wrapper in place of OkHttp's call. cancel and the state checks go
 * straight to the call.
 */
package o;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A request of a client, sent through OkHttp.
 */
public final class setExposureRegion implements ExecutorsRegistrarExternalSyntheticLambda6 {
    private final setAnimationSpeed client;
    private final FingerprintScannerActivityl request;
    private final boolean forWebSocket;
    private final Call call;

    public setExposureRegion(setAnimationSpeed client, FingerprintScannerActivityl request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
        // The call is created once here, so each wrapper can run only once.
        this.call = client.client.newCall(request.request);
    }

    @Override
    public final getMac dispatchDisplayHint() throws IOException {
        return new getMac(this.call.execute());
    }

    @Override
    public final void dispatchDisplayHint(final ExecutorsRegistrarExternalSyntheticLambda7 callback) {
        // The callbacks run on OkHttp's threads, not the caller's thread.
        this.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(setExposureRegion.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onResponse(setExposureRegion.this, new getMac(response));
            }
        });
    }

    @Override
    public final void cancel() {
        this.call.cancel();
    }

    @Override
    public final boolean isExecuted() {
        return this.call.isExecuted();
    }

    @Override
    public final boolean isCanceled() {
        return this.call.isCanceled();
    }

    @Override
    public final ExecutorsRegistrarExternalSyntheticLambda6 getObbDir() {
        // A fresh wrapper gets a new OkHttp call from the same client, request and flag, so it can
        // run even after this one was executed or cancelled.
        return new setExposureRegion(this.client, this.request, this.forWebSocket);
    }
}
