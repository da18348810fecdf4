/*
 * Holds a values array and a defaults array of the same fixed size, with an index cursor and a
 * coroutine context stored as logger.
 */
package o;
import kotlin.coroutines.CoroutineContext;

final class LicensingGsonFactory {
    final Object[] values;
    int index;
    public final CoroutineContext logger;
    final Slot<Object>[] defaults;

    public LicensingGsonFactory(CoroutineContext logger, int size) {
        this.logger = logger;
        this.values = new Object[size];
        this.defaults = new Slot[size];
    }
}
