package o;

import android.os.IInterface;

/**
 * Binder callback that MapViewDelegate.getMapAsync hands the ready map to.
 */
public interface zaj extends IInterface {
}
