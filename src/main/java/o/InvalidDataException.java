/*
 * Checked IOException subclass adding no fields or behavior of its own.
 */
package o;

import java.io.IOException;

public final class InvalidDataException extends IOException
{
}
