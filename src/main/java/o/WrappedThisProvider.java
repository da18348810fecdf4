/*
 * Binder interface with one remote call that returns an IObjectWrapper.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrappedThisProvider extends IInterface
{
	IObjectWrapper getWrappedThis() throws RemoteException;
}
