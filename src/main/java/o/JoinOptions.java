/*
 * Parcelable value holding one int connection type. It is written as safe-parcel field 2 and read
 * back through JoinOptionsCreator. Equality and hash depend only on that int.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class JoinOptions extends ParcelableBase
{
	public static final Parcelable.Creator<JoinOptions> CREATOR;
	private int connectionType;
	
	static
	{
		CREATOR = new JoinOptionsCreator();
	}
	
	JoinOptions( final int connectionType )
	{
		this.connectionType = connectionType;
	}
	
	public JoinOptions()
	{
		// The no-arg form defaults to 0, which toString renders as STRONG.
		this( 0 );
	}
	
	@Override
	public final String toString()
	{
		final int connectionType = this.connectionType;
		String s = null;
		// Only 0 and 2 have labels. Any other value, including 1, prints UNKNOWN; for example,
		// connectionType 1 gives joinOptions(connectionType=UNKNOWN).
		switch( connectionType )
		{
			case 0:
			{
				s = "STRONG";
				break;
			}
			case 2:
			{
				s = "INVISIBLE";
				break;
			}
			default:
			{
				s = "UNKNOWN";
				break;
			}
		}
		return String.format( "joinOptions(connectionType=%s)", new Object[] { s } );
	}
	
	@Override
	public final void writeToParcel( final Parcel parcel, final int n )
	{
		// The header start is kept so finishObjectHeader can record the object's length after the
		// fields are written. The creator uses that length to know where to stop.
		final int start = ParcelFieldWriter.beginObjectHeader( parcel );
		ParcelFieldWriter.writeInt( parcel, 2, this.connectionType );
		ParcelFieldWriter.finishObjectHeader( parcel, start );
	}
	
	@Override
	public final boolean equals( final Object o )
	{
		if( o == this )
		{
			return true;
		}
		if( !( o instanceof JoinOptions ) )
		{
			return false;
		}
		final JoinOptions joinOptions = (JoinOptions)o;
		return this.connectionType == joinOptions.connectionType;
	}
	
	@Override
	public final int hashCode()
	{
		return ObjectUtils.hash( new Object[] { this.connectionType } );
	}
}
