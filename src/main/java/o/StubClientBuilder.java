package o;

import android.content.Context;
import android.os.Looper;

final class StubClientBuilder
extends ApiSpec.ClientFactory {
    // Checks the options type and reads the constant, then always fails.
    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, BaseConnectionListener connectionListener, ConnectionParams failureListener) {
        // The cast throws ClassCastException first when the options are not a StubResult.
        StubResult stubResult = (StubResult)object;
        int n = ConstantsHolder.version;
        throw new NullPointerException();
    }
}
