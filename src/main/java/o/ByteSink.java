/*
 * Abstract target that accepts length bytes of data starting at offset.
 */
package o;

import java.io.IOException;

public abstract class ByteSink
{
	public abstract void write( byte[] data, int offset, int length ) throws IOException;
}
