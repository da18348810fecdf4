/*
 * Client bound to an activity and set up with a fixed API, fixed options and default settings by
 * its only constructor. startRequest wraps its argument in a task call with method key 2426 and
 * submits it through the inherited doRead.
 */
package o;

import android.app.Activity;

public final class ServiceClient extends ServiceClientBase implements ServiceApi {
    public static final int DEFAULT_VALUE = 0;

    public ServiceClient(Activity activity) {
        super(activity, ServiceApis.CLIENT_API, ClientOptions.None.CrashlyticsBackgroundWorker2, ServiceClientBase.Settings.DEFAULT);
    }

    @Override
    public final ISamplingReadyListener<MainDispatcherFactory> startRequest(CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda0 crashlyticsNativeComponentDeferredProxyExternalSyntheticLambda0) {
        // The returned listener comes straight from doRead, so nothing here waits for the request.
        return doRead(TaskCall.builder().run(new CrashlyticsReportSessionEventBuilder(crashlyticsNativeComponentDeferredProxyExternalSyntheticLambda0)).setMethodKey(2426).build());
    }
}
