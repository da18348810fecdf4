/*
 * Rebuilds a MessageBatch from a safe-parcel. It reads the object header to find where the object
 * ends, then loops over tagged fields until that position, filling a MessageEntry list from field
 * 2, a Bundle from field 3 and an int from field 4.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DataBundleCreator implements Parcelable.Creator
{
	@Override
	public final Object[] newArray( final int size )
	{
		return new MessageBatch[size];
	}
	
	@Override
	public final Object createFromParcel( final Parcel parcel )
	{
		final int end = SafeParcelReader.validateObjectHeader( parcel );
		ArrayList list = null;
		Bundle readBundle = null;
		int readInt = 0;
		while( parcel.dataPosition() < end )
		{
			final int header = SafeParcelReader.readHeader( parcel );
			switch( SafeParcelReader.getFieldId( header ) )
			{
				// Unknown ids are skipped by the size in their header, so extra fields do not
				// break this reader. Absent fields keep null or 0.
				default:
				{
					SafeParcelReader.skipUnknownField( parcel, header );
					continue;
				}
				case 2:
				{
					list = SafeParcelReader.createTypedList( parcel, header, MessageEntry.CREATOR );
					continue;
				}
				case 3:
				{
					readBundle = SafeParcelReader.createBundle( parcel, header );
					continue;
				}
				case 4:
				{
					readInt = SafeParcelReader.readInt( parcel, header );
					continue;
				}
			}
		}
		SafeParcelReader.ensureAtEnd( parcel, end );
		return new MessageBatch( list, readBundle, readInt );
	}
}
