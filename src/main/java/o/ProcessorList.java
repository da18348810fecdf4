/*
 * A ValueNode holding an ordered list of child nodes that can be iterated. Each scalar accessor
 * delegates to the only element when the list holds exactly one item and throws
 * IllegalStateException otherwise, so both an empty list and a two-item list fail. Equality and
 * hashing both follow the list contents.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProcessorList extends ValueNode
	implements Iterable<ValueNode>
{

	public final List<ValueNode> items = new ArrayList<ValueNode>();

	@Override
	public final Iterator<ValueNode> iterator()
	{
		return items.iterator();
	}

	@Override
	public final Number getAsNumber()
	{
		if ( items.size() != 1 )
		{
			throw new IllegalStateException();
		}
		return items.get( 0 ).getAsNumber();
	}

	@Override
	public final String getAsString()
	{
		if ( items.size() != 1 )
		{
			throw new IllegalStateException();
		}
		return items.get( 0 ).getAsString();
	}

	@Override
	public final double getAsDouble()
	{
		if ( items.size() != 1 )
		{
			throw new IllegalStateException();
		}
		return items.get( 0 ).getAsDouble();
	}


    @Override
    public final long getAsLong()
    {
        if ( items.size() != 1 )
        {
            throw new IllegalStateException();
        }
        return items.get( 0 ).getAsLong();
    }

    @Override
	public final int getAsInt()
	{
		if ( items.size() != 1 )
		{
			throw new IllegalStateException();
		}
		return items.get( 0 ).getAsInt();
	}


	@Override
	public final boolean equals(final Object object)
	{
		// Lists are equal when their items are equal in the same order, and hashCode below uses
		// the same list, which keeps equals and hashCode consistent.
		return ( ( object == this) || ((object instanceof ProcessorList) && ( ( ProcessorList )object ).items.equals( items ) ));
	}

    @Override
    public final int hashCode()
    {
        return this.items.hashCode();
    }
}
