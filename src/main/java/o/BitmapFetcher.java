/*
 * Asks a remote binder service for a bitmap at a given Uri, using the framework's
 * fetch-bitmap-task interface name. fetchBitmap writes the Uri into a request parcel, runs
 * transaction 1 and builds the Bitmap from the reply.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapFetcher extends BinderProxyBase implements ReportQueue {
    BitmapFetcher(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.internal.IFetchBitmapTask");
    }

    @Override
    public final Bitmap fetchBitmap(Uri uri) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, uri);
        // The reply takes over the request's variable. The reply is recycled only after the Bitmap
        // has been read from it, because reading needs the parcel's data.
        obtainRequestParcel = transactForResult(1, obtainRequestParcel);
        Bitmap bitmap = ParcelHelper.createParcelable(obtainRequestParcel, Bitmap.CREATOR);
        obtainRequestParcel.recycle();
        return bitmap;
    }
}
