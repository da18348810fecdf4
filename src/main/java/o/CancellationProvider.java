/*
 * A Cancellable that can also report the CancellationException describing its cancellation.
 */
package o;

import java.util.concurrent.CancellationException;

public interface CancellationProvider extends Cancellable
{
    CancellationException getCancellationException();
}
