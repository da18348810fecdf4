/*
 * Abstract closeable component with a package-private constructor and a nested fluent builder that
 * takes a Context and then builds an instance. close() closes whatever dispatchDisplayHint()
 * returns, so subclasses release their resource by returning it there.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@PendingDynamicLinkData
public abstract class TransportRuntimeComponent implements Closeable {

    interface setSplashScreenMessageColor {
        setSplashScreenMessageColor setSplashScreenMessageColor(Context context);
        TransportRuntimeComponent setSplashScreenMessageColor();
    }

    TransportRuntimeComponent() {
    }

    abstract getTraceFile dispatchDisplayHint();
    public abstract onServiceConnected setSplashScreenMessageColor();

    @Override
    public void close() throws IOException {
        dispatchDisplayHint().close();
    }
}
