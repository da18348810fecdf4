/*
 * Adapts an ApiHandle to the UnsupportedApiClient surface. The looper and call execution go
 * straight to the wrapped handle, and failure-listener registration is accepted but ignored. Other
 * inherited methods stay with the superclass, which is given a message saying connectionless
 * callers must not use them.
 */
package app;

import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionlessApiClient extends UnsupportedApiClient {

    @NotOnlyInitialized private final ApiHandle client;

    public ConnectionlessApiClient(ApiHandle client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless"
                + " client must not call this method.");
        this.client = client;
    }

    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }

    @Override
    public final <A extends ApiDescriptor.Client, T extends PendingCall.Impl<? extends CallResult, A>> T
    execute(T t) {
        return client.doWrite(t);
    }

    /**
     * Registering and unregistering do nothing, so a listener passed here is never stored.
     */
    @Override
    public final void registerFailureListener(FailureListener lockAccessor) {}

    @Override
    public final void unregisterFailureListener(FailureListener lockAccessor) {}
}
