/*
 * Binder interface for querying a status code, a message and an active flag, and for wrapping a
 * named view as an IObjectWrapper.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionStatusListener extends IInterface
{
	String getMessage() throws RemoteException;
	
	int getStatus() throws RemoteException;
	
	boolean isActive() throws RemoteException;
	
	IObjectWrapper wrapView( String name ) throws RemoteException;
}
