/*
 * Parcelable pair of FloatTriple values, written as safe-parcel fields 2 and 3 and rebuilt by
 * Vector3PairCreator. Equality and hash combine both members.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class Vector3Pair extends ParcelableBase
{
	public static final Parcelable.Creator<Vector3Pair> CREATOR;
	private final FloatTriple first;
	private final FloatTriple second;
	
	static
	{
		CREATOR = new Vector3PairCreator();
	}
	
	public Vector3Pair( final FloatTriple first, final FloatTriple second )
	{
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final void writeToParcel( final Parcel parcel, final int n )
	{
		final int start = ParcelFieldWriter.beginObjectHeader( parcel );
		// Both members get the same flags n and the same false argument. Ids 2 and 3 must match
		// the cases that Vector3PairCreator reads.
		ParcelFieldWriter.writeParcelable( parcel, 2, this.first, n, false );
		ParcelFieldWriter.writeParcelable( parcel, 3, this.second, n, false );
		ParcelFieldWriter.finishObjectHeader( parcel, start );
	}
	
	@Override
	public final boolean equals( final Object o )
	{
		// Members are compared by position, so pairs holding the same triples in swapped order are
		// not equal.
		return this == o || ( o instanceof Vector3Pair && ObjectUtils.equal( this.first, ( (Vector3Pair)o ).first ) && ObjectUtils.equal( this.second, ( (Vector3Pair)o ).second ) );
	}
	
	@Override
	public final int hashCode()
	{
		return ObjectUtils.hash( new Object[] { this.first, this.second } );
	}
}
