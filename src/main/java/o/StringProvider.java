package o;

import android.os.IInterface;

/**
 * The remote string provider of the measurement service, reached through StringProviderProxy.
 */
public interface StringProvider extends IInterface {
}
