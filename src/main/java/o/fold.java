package o;

import android.os.IInterface;

/**
 * Binder callback handed to a getType service.
 */
public interface fold extends IInterface {
}
