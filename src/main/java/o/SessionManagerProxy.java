/*
 * Client proxy for a remote ISessionManager binder. Callback registration and setSessionEnabled go
 * through transactOneway with codes 2, 3 and 6. The two getters use transactForResult with codes 1
 * and 7; each reads a strong binder from the reply and wraps it as an IObjectWrapper.
 */
package o;

import app.ParcelHelper;

import app.BinderProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionManagerProxy extends BinderProxyBase implements SessionManagerService
{
	SessionManagerProxy( final IBinder binder )
	{
		super( binder, "com.google.android.gms.cast.framework.ISessionManager" );
	}
	
	@Override
	public final IObjectWrapper getSessionWrapper() throws RemoteException
	{
		final Parcel transactForResult = this.transactForResult( 1, this.obtainRequestParcel() );
		final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface( transactForResult.readStrongBinder() );
		// The reply is recycled only after the binder has been read from it. Reading after
		// recycling would touch a parcel that may already be reused.
		transactForResult.recycle();
		return asInterface;
	}
	
	@Override
	public final void addCallback( final SessionEventsListener clientCallback ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		// The listener is written as a binder, so the remote side receives a handle it can call
		// back through.
		ParcelHelper.writeBinder( requestParcel, clientCallback );
		this.transactOneway( 2, requestParcel );
	}
	
	@Override
	public final void removeCallback( final SessionEventsListener clientCallback ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		ParcelHelper.writeBinder( requestParcel, clientCallback );
		this.transactOneway( 3, requestParcel );
	}
	
	@Override
	public final void setSessionEnabled( final boolean b, final boolean b2 ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		// The two flags are written in parameter order, and the remote reader must take them in
		// that same order.
		ParcelHelper.writeBoolean( requestParcel, b );
		ParcelHelper.writeBoolean( requestParcel, b2 );
		this.transactOneway( 6, requestParcel );
	}
	
	@Override
	public final IObjectWrapper getSessionManagerWrapper() throws RemoteException
	{
		final Parcel transactForResult = this.transactForResult( 7, this.obtainRequestParcel() );
		final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface( transactForResult.readStrongBinder() );
		transactForResult.recycle();
		return asInterface;
	}
}
