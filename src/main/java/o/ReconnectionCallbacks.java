/*
 * Binder interface for a remote IReconnectionService. Its Stub's asInterface returns the local
 * object when the binder lives in this process, and wraps the binder in ReconnectionServiceProxy
 * otherwise.
 */
package o;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReconnectionCallbacks extends IInterface
{
	IBinder bindService( final Intent intent ) throws RemoteException;
	
	void onCreate() throws RemoteException;
	
	void onDestroy() throws RemoteException;
	
	int startCommand( final Intent intent, final int flags, final int startId ) throws RemoteException;
	
	public abstract static class Stub extends BinderBase implements ReconnectionCallbacks
	{
		public static ReconnectionCallbacks asInterface( final IBinder binder )
		{
			if( binder == null )
			{
				return null;
			}
			// Yields a local object only for a same-process binder registered under this exact
			// descriptor. Remote binders give null here and fall through to the proxy.
			final IInterface queryLocalInterface = binder.queryLocalInterface( "com.google.android.gms.cast.framework.IReconnectionService" );
			if( queryLocalInterface instanceof ReconnectionCallbacks )
			{
				return (ReconnectionCallbacks)queryLocalInterface;
			}
			return new ReconnectionServiceProxy( binder );
		}
		
		protected Stub()
		{
			super( null );
		}
	}
}
