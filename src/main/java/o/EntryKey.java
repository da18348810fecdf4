/*
 * Carries group, item, order and code for an entry. Position starts at -1, so toString gives
 * "-1|7" for code 7 until position is set.
 */
package o;

final class EntryKey
{

	final int groupId;
	final int itemId;
	final int order;
	final int code;
	int position;

	EntryKey(final int groupId, final int itemId, final int order, final int code)
	{
		super();
		this.position = -1;
		this.groupId = groupId;
		this.itemId = itemId;
		this.order = order;
		this.code = code;
	}

	public final String toString()
	{
		return position + "|" + code;
	}
}
