/*
 * Reads a Vector3Pair back from a safe-parcel, decoding fields 2 and 3 as nested FloatTriple
 * objects through FloatTriple.CREATOR.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class Vector3PairCreator implements Parcelable.Creator
{
	@Override
	public final Object[] newArray( final int size )
	{
		return new Vector3Pair[size];
	}
	
	@Override
	public final Object createFromParcel( final Parcel parcel )
	{
		final int end = SafeParcelReader.validateObjectHeader( parcel );
		// A member absent from the parcel stays null and is passed to the constructor as null.
		FloatTriple parcelable = null;
		FloatTriple parcelable2 = null;
		while( parcel.dataPosition() < end )
		{
			final int header = SafeParcelReader.readHeader( parcel );
			switch( SafeParcelReader.getFieldId( header ) )
			{
				default:
				{
					SafeParcelReader.skipUnknownField( parcel, header );
					continue;
				}
				case 2:
				{
					// createParcelable consumes the whole nested field, leaving the position at
					// the next header for the outer loop.
					parcelable = SafeParcelReader.createParcelable( parcel, header, FloatTriple.CREATOR );
					continue;
				}
				case 3:
				{
					parcelable2 = SafeParcelReader.createParcelable( parcel, header, FloatTriple.CREATOR );
					continue;
				}
			}
		}
		SafeParcelReader.ensureAtEnd( parcel, end );
		return new Vector3Pair( parcelable, parcelable2 );
	}
}
