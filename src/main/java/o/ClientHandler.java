package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Runs the timed steps of an ApiClientImpl that waits to resume: message 1 ends the wait and
 * connects, message 2 connects if the client is still waiting.
 */
final class ClientHandler extends Handler {
    private final ApiClientImpl client;

    ClientHandler(ApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ApiClientImpl.stopResumingAndConnect(this.client);
                return;
            case 2:
                ApiClientImpl.connectIfResuming(this.client);
                return;
            default:
                Log.w("GoogleApiClientImpl", "Unknown message id: " + message.what);
        }
    }
}
