package o;

import android.content.Context;
import android.util.Log;

/**
 * The measurement client under the name the obfuscated tasks use (focusableViewAvailable and
 * its subclasses). The service lives in Play services' measurement module, which this program
 * does not load: getDrawableState(Context, boolean) finds no service, and the start-up task
 * then logs that the client could not connect.
 */
public class setAutoHide extends MeasurementClient {
    public static MeasurementDynamiteService getObbDir(setAutoHide client) {
        return client.service;
    }

    /** The log tag of the client. */
    public static String dispatchDisplayHint(setAutoHide client) {
        return client.tag;
    }

    /** Keeps the service that a connection gave, or null when there is none. */
    public static void getDrawableState(setAutoHide client, MeasurementDynamiteService service) {
        client.service = service;
    }

    /**
     * The service from the measurement module for the context; there is no module to load here,
     * so there is none.
     */
    public final MeasurementDynamiteService getDrawableState(Context context, boolean dynamite) {
        Log.w(this.tag, "Measurement module not available");
        return null;
    }

    /** Whether the origin and the app id given at start-up are both set, so both are used. */
    public final boolean cancel(String origin, String appId) {
        return origin != null && appId != null;
    }

    /** The client's thread, named by FrontendThreadFactory. */
    @Override
    java.util.concurrent.ThreadFactory threadFactory() {
        return new FrontendThreadFactory(this);
    }

    /** An exception of a task: logged, and with disable set the following tasks stop. */
    public final void getObbDir(Exception exception, boolean disable, boolean report) {
        onTaskError(exception, disable);
    }
}
