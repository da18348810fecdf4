package o;

import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

/**
 * The calls that the cast device controller sends across the binder to the Cast service, one-way
 * each. CastDeviceController is the proxy that writes them.
 */
public interface ICastDeviceController {
    void getObbDir() throws RemoteException;

    void getObbDir(String str) throws RemoteException;

    void getObbDir(boolean z, double d, boolean z2) throws RemoteException;

    void setSplashScreenMessageColor(String str, String str2, long j) throws RemoteException;

    void dispatchDisplayHint(String str) throws RemoteException;

    void setSplashScreenMessageColor(String str) throws RemoteException;

    void setSplashScreenMessageColor(String str, LaunchOptions options) throws RemoteException;

    void setSplashScreenMessageColor(String str, String str2, Parcelable joinOptions) throws RemoteException;
}
