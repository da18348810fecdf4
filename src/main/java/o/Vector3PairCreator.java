package o;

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
		final int end = ParcelFieldReader.readObjectEnd( parcel );
		FloatTriple parcelable = null;
		FloatTriple parcelable2 = null;
		// Fields 2 and 3 may come in either order. A missing one leaves its FloatTriple null, and
		// that null is passed to the constructor.
		while( parcel.dataPosition() < end )
		{
			final int header = ParcelFieldReader.readHeader( parcel );
			switch( ParcelFieldReader.getFieldId( header ) )
			{
				default:
				{
					ParcelFieldReader.skipUnknownField( parcel, header );
					continue;
				}
				case 2:
				{
					parcelable = ParcelFieldReader.readParcelable( parcel, header, FloatTriple.CREATOR );
					continue;
				}
				case 3:
				{
					parcelable2 = ParcelFieldReader.readParcelable( parcel, header, FloatTriple.CREATOR );
					continue;
				}
			}
		}
		// Positions the parcel at this object's end so an enclosing reader stays in step.
		ParcelFieldReader.skipToEnd( parcel, end );
		return new Vector3Pair( parcelable, parcelable2 );
	}
}
