package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@PendingDynamicLinkData
public abstract class isChangingConfigurations implements Closeable {

    interface setSplashScreenMessageColor {
        setSplashScreenMessageColor setSplashScreenMessageColor(Context context);
        isChangingConfigurations setSplashScreenMessageColor();
    }

    /**
     * The package-private constructor keeps subclasses inside package o.
     */
    isChangingConfigurations() {
    }

    abstract getTraceFile dispatchDisplayHint();
    public abstract onServiceConnected setSplashScreenMessageColor();

    @Override
    public void close() throws IOException {
        // Closing is passed on to whatever dispatchDisplayHint() returns.
        dispatchDisplayHint().close();
    }
}
