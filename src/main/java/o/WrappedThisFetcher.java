/*
 * Wraps a WrappedThisProvider so getWrappedThis never throws RemoteException. Failures are logged
 * through a shared CastLogger and turned into null.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WrappedThisFetcher
{
	private static final CastLogger LOGGER;
	private final WrappedThisProvider provider;
	
	static
	{
		LOGGER = new CastLogger( "DiscoveryManager" );
	}
	
	WrappedThisFetcher( final WrappedThisProvider provider )
	{
		this.provider = provider;
	}
	
	public final IObjectWrapper getWrappedThis()
	{
		try
		{
			return this.provider.getWrappedThis();
		}
		catch( RemoteException ex )
		{
			WrappedThisFetcher.LOGGER.logError( ex, "Unable to call %s on %s.", new Object[] { "getWrappedThis", "zzp" } );
			// Callers must handle null, which here means the remote call failed.
			return null;
		}
	}
}
