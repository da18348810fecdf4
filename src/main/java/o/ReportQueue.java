/*
 * Binder interface for a Cast task that fetches a Bitmap for a Uri. Stub.asInterface turns an
 * IBinder into it, using the in-process object when the binder has one and a BitmapFetcher proxy
 * otherwise.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReportQueue extends IInterface {
    Bitmap fetchBitmap(Uri uri) throws RemoteException;

    abstract class Stub extends setY implements ReportQueue {
        public static ReportQueue asInterface(IBinder iBinder) {
            // A null binder gives null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
            return queryLocalInterface instanceof ReportQueue ? (ReportQueue) queryLocalInterface : new BitmapFetcher(iBinder);
        }


        protected Stub() {
            super(null);
        }
    }
}
