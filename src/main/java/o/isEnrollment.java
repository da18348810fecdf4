/*
 * The remote interface of the measurement service, as a binder proxy exposes it. Events, user
 * properties and conditional properties go out with the caller's ConditionalUserProperty metadata.
 * Overloads share a few names and are told apart only by their parameter lists, so a caller picks
 * one by its argument types. Every method declares RemoteException, which a binder call throws
 * when the remote process cannot be reached.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service's remote interface, as its client-side proxy
 * (CrashlyticsOriginAnalyticsEventLogger) calls it: events, user properties and conditional
 * properties go out with the caller's app metadata (ConditionalUserProperty).
 */
public interface isEnrollment extends IInterface {
    void sendBundle(Bundle bundle, ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    void setSplashScreenMessageColor(setLastVerticalBias setlastverticalbias) throws RemoteException;

    /**
     * The List returns are raw, so callers cast the elements themselves, unchecked.
     */
    List cancel(String str, String str2, String str3) throws RemoteException;

    void cancel(ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    void cancel(MetaBiometricComponent metaBiometricComponent, String str, String str2) throws RemoteException;

    void dispatchDisplayHint(ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    List getDrawableState(String str, String str2, ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    void getDrawableState(ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    /**
     * The one method that returns raw bytes, for the given component and string.
     */
    byte[] getDrawableState(MetaBiometricComponent metaBiometricComponent, String str) throws RemoteException;

    String getObbDir(ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    /**
     * Differs from the overload below only in argument types; swapping a String for the metadata
     * selects the other call.
     */
    List getObbDir(String str, String str2, String str3, boolean z) throws RemoteException;

    List getObbDir(String str, String str2, boolean z, ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    void getObbDir(MetaBiometricComponent metaBiometricComponent, ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    List setSplashScreenMessageColor(ConditionalUserProperty conditionalUserProperty, boolean z) throws RemoteException;

    void setSplashScreenMessageColor(long j, String str, String str2, String str3) throws RemoteException;

    void setSplashScreenMessageColor(setLastVerticalBias setlastverticalbias, ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    void setSplashScreenMessageColor(ParcelableValue parcelableValue, ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    /**
     * Same name as the other single-ConditionalUserProperty calls in this interface only by
     * overload; each is a distinct remote method.
     */
    void setSplashScreenMessageColor(ConditionalUserProperty conditionalUserProperty) throws RemoteException;
}
