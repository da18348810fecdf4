/*
 * Client-side binder proxy that turns each IBiometricResultHandler call into a parcel sent to a
 * remote ICastSession binder. Every method gets a fresh request parcel from the base class, writes
 * its arguments in a fixed order and passes it to transactOneway with its own code from 1 to 6, so
 * no method reads a reply. The write order and the code together form the contract with the remote
 * side, so changing either breaks the pairing.
 */
package o;

import app.ParcelHelper;

import app.BinderProxyBase;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CastSessionProxy extends BinderProxyBase implements IBiometricResultHandler
{
	CastSessionProxy( final IBinder binder )
	{
		// Descriptor naming the remote interface, handed to the base class; it must match the
		// string the remote end expects for this binder.
		super( binder, "com.google.android.gms.cast.framework.ICastSession" );
	}
	
	@Override
	public final void deliverResult( final Bundle bundle ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		ParcelHelper.writeParcelable( requestParcel, bundle );
		this.transactOneway( 1, requestParcel );
	}
	
	@Override
	public final void cancel( final int n ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		requestParcel.writeInt( n );
		this.transactOneway( 2, requestParcel );
	}
	
	@Override
	public final void cancel( final com.google.android.gms.common.ConnectionResult connectionInfo ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		ParcelHelper.writeParcelable( requestParcel, connectionInfo );
		this.transactOneway( 3, requestParcel );
	}
	
	@Override
	public final void setSplashScreenMessageColor( final com.google.android.gms.cast.ApplicationMetadata sessionInfo, final String s, final String s2, final boolean b ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		ParcelHelper.writeParcelable( requestParcel, sessionInfo );
		requestParcel.writeString( s );
		requestParcel.writeString( s2 );
		// The booleans go through ParcelHelper rather than Parcel directly, so the remote reader
		// must decode them the same way. The four values are written in parameter order.
		ParcelHelper.writeBoolean( requestParcel, b );
		this.transactOneway( 4, requestParcel );
	}
	
	@Override
	public final void dispatchDisplayHint( final int n ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		requestParcel.writeInt( n );
		this.transactOneway( 5, requestParcel );
	}
	
	@Override
	public final void dispatchDisplayHint( final boolean b, final int n ) throws RemoteException
	{
		final Parcel requestParcel = this.obtainRequestParcel();
		ParcelHelper.writeBoolean( requestParcel, b );
		requestParcel.writeInt( n );
		this.transactOneway( 6, requestParcel );
	}
}
