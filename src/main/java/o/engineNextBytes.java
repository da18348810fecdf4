/*
 * Declares a Binder interface in which every call may throw RemoteException. It has int, long and
 * IObjectWrapper getters, a boolean setter, and event callbacks for start, stop, pause and resume,
 * each taking a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface engineNextBytes extends IInterface {
    int cancel() throws RemoteException;

    IObjectWrapper getDrawableState() throws RemoteException;

    long setSplashScreenMessageColor() throws RemoteException;

    void setSplashScreenMessageColor(boolean z) throws RemoteException;

    void onEventStart(Bundle bundle) throws RemoteException;

    void onEventStop(Bundle bundle) throws RemoteException;

    void onEventPause(Bundle bundle) throws RemoteException;

    void onEventResume(Bundle bundle) throws RemoteException;
}
