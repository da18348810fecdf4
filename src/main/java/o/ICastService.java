package o;

import android.os.IInterface;

/**
 * The remote cast service interface (com.google.android.gms.cast.internal.ICastService).
 */
public interface ICastService extends IInterface {
}
