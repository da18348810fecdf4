/*
 * Client-side binder proxy for the cast framework's reconnection service. Each method writes its
 * arguments into a request parcel and sends a transaction whose code identifies the call: 1 for
 * create, 2 for start command, 3 for bind and 4 for destroy. onCreate and onDestroy are one-way
 * and return without waiting. The other two methods wait for the reply, read one value from it and
 * recycle it.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReconnectionServiceProxy extends BinderProxyBase implements ReconnectionCallbacks {

  ReconnectionServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.cast.framework.IReconnectionService");
  }

  @Override
  public final void onCreate() throws RemoteException {
    this.transactOneway(1, this.obtainRequestParcel());
  }

  @Override
  public final int startCommand(Intent intent, int flags, int startId) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    // The write order of intent, flags and startId must match the order in which the remote side
    // reads them.
    ParcelHelper.writeParcelable(requestParcel, intent);
    requestParcel.writeInt(flags);
    requestParcel.writeInt(startId);
    Parcel transactForResult = this.transactForResult(2, requestParcel);
    int readInt = transactForResult.readInt();
    // The reply is recycled after its single int is read. Only the value escapes, never the
    // parcel.
    transactForResult.recycle();

    return readInt;
  }

  @Override
  public final IBinder bindService(Intent intent) throws RemoteException {
    Parcel requestParcel = this.obtainRequestParcel();
    ParcelHelper.writeParcelable(requestParcel, intent);
    Parcel transactForResult = this.transactForResult(3, requestParcel);
    // The returned binder comes from the remote service and may be null if it declines the bind.
    IBinder strongBinder = transactForResult.readStrongBinder();
    transactForResult.recycle();
    return strongBinder;
  }

  @Override
  public final void onDestroy() throws RemoteException {
    this.transactOneway(4, this.obtainRequestParcel());
  }

}
