/*
 * Rebuilds a FloatTriple from a safe-parcel, taking floats from field ids 2, 3 and 4 in that
 * constructor order. Missing fields stay 0.0f, and unknown ids are skipped.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class Vector3Creator implements Parcelable.Creator
{
	@Override
	public final Object[] newArray( final int size )
	{
		return new FloatTriple[size];
	}
	
	@Override
	public final Object createFromParcel( final Parcel parcel )
	{
		final int end = SafeParcelReader.validateObjectHeader( parcel );
		float readFloat = 0.0f;
		float readFloat2 = 0.0f;
		float readFloat3 = 0.0f;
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
					readFloat = SafeParcelReader.readFloat( parcel, header );
					continue;
				}
				case 3:
				{
					readFloat2 = SafeParcelReader.readFloat( parcel, header );
					continue;
				}
				case 4:
				{
					readFloat3 = SafeParcelReader.readFloat( parcel, header );
					continue;
				}
			}
		}
		// Fails if the position is not exactly at the header's end offset, so a bad field size
		// shows up here instead of corrupting later reads.
		SafeParcelReader.ensureAtEnd( parcel, end );
		return new FloatTriple( readFloat, readFloat2, readFloat3 );
	}
}
