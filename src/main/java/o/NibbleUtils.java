/*
 * Masks a code to its low four bits; 0x2F gives 15.
 */
package o;

public class NibbleUtils
{

	public static int lowNibble( int code )
	{
		return code & 15;
	}


}
