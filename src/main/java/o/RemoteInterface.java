/*
 * Marker interface extending Android's IInterface, adding no methods of its own.
 */
package o;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
