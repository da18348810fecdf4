/*
 * Binder interface for a remote ISession, plus a Stub whose asInterface turns an IBinder into a
 * usable SessionCallbacks.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionCallbacks extends IInterface
{
	IObjectWrapper getWrappedApp() throws RemoteException;
	
	boolean isConnected() throws RemoteException;
	
	boolean isRunning() throws RemoteException;
	
	void onError( final int code ) throws RemoteException;
	
	void onProgress( final int code ) throws RemoteException;
	
	void onStatus( final int code ) throws RemoteException;
	
	public abstract static class Stub extends BinderBase implements SessionCallbacks
	{
		public static SessionCallbacks asInterface( final IBinder binder )
		{
			// A null binder maps to null rather than to a proxy, so callers must check the result.
			if( binder == null )
			{
				return null;
			}
			final IInterface queryLocalInterface = binder.queryLocalInterface( "com.google.android.gms.cast.framework.ISession" );
			// Same-process implementations are returned as is, which avoids parceling. Otherwise
			// SessionCallbacksProxy marshals each call across processes.
			if( queryLocalInterface instanceof SessionCallbacks )
			{
				return (SessionCallbacks)queryLocalInterface;
			}
			return new SessionCallbacksProxy( binder );
		}
		
		protected Stub()
		{
			super( null );
		}
	}
}
