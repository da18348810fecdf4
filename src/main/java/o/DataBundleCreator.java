package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DataBundleCreator implements Parcelable.Creator
{
	@Override
	public final Object[] newArray( final int size )
	{
		// The array type matches MessageBatch, the type createFromParcel builds.
		return new MessageBatch[size];
	}
	
	@Override
	public final Object createFromParcel( final Parcel parcel )
	{
		final int end = ParcelFieldReader.readObjectEnd( parcel );
		ArrayList list = null;
		Bundle readBundle = null;
		int readInt = 0;
		// Field 2 is a typed list of MessageEntry, 3 a Bundle and 4 an int. Absent fields stay
		// null or 0.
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
					list = ParcelFieldReader.readTypedList( parcel, header, MessageEntry.CREATOR );
					continue;
				}
				case 3:
				{
					readBundle = ParcelFieldReader.readBundle( parcel, header );
					continue;
				}
				case 4:
				{
					readInt = ParcelFieldReader.readInt( parcel, header );
					continue;
				}
			}
		}
		// Aligns the position at the object end before the result is built.
		ParcelFieldReader.skipToEnd( parcel, end );
		return new MessageBatch( list, readBundle, readInt );
	}
}
