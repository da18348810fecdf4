/*
 * Every method returns void, so whatever the service sends back reaches the caller through the
 * BundleCallback or resolveFriendly argument instead of a return value. A RemoteException thrown
 * inside a task's execute is caught by MeasurementTask.run, reported to the client and followed by
 * the task's failure hook.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The measurement service as the client's tasks call it across the binder (MeasurementClient
 * holds it once connected). Only the calls that the tasks make are listed; each can fail with
 * RemoteException.
 */
public interface MeasurementDynamiteService extends IInterface {
    /**
     * Paired with endAdUnitExposure below through the same adUnitId; each of the two calls carries
     * its own timestamp.
     */
    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void getCurrentScreenName(BundleCallback callback) throws RemoteException;

    void getCurrentScreenClass(BundleCallback callback) throws RemoteException;

    /**
     * The answer arrives later through callback, so the caller waits on it rather than reading a
     * result here.
     */
    void getMaxUserProperties(String origin, BundleCallback callback) throws RemoteException;

    void clearMeasurementEnabled(long timestamp) throws RemoteException;

    void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException;

    void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void resetAnalyticsData(long timestamp) throws RemoteException;

    void generateEventId(resolveFriendly callback) throws RemoteException;

    void getTestFlag(resolveFriendly callback, int type) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeInternal, resolveFriendly callback) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters) throws RemoteException;

    /**
     * The context is wrapped in IObjectWrapper so that it can cross the binder as an opaque
     * handle.
     */
    void initialize(IObjectWrapper context, setResponseData parameters, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String name, String origin, Bundle params) throws RemoteException;

    void registerOnMeasurementEventListener(EventListenerProxy listener) throws RemoteException;

    void unregisterOnMeasurementEventListener(EventListenerProxy listener) throws RemoteException;

    /**
     * Each lifecycle call below wraps its activity in IObjectWrapper and passes a timestamp; only
     * onActivityCreated also sends a saved-state Bundle.
     */
    void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp) throws RemoteException;

    void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

    /**
     * Unlike the other lifecycle calls, this one takes a callback, through which the service hands
     * back its answer.
     */
    void onActivitySaveInstanceState(IObjectWrapper activity, BundleCallback callback, long timestamp) throws RemoteException;

    void onActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException;
}
