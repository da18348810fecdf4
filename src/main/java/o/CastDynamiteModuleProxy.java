/*
 * Client-side binder proxy that marshals calls to a remote cast module interface, named by the
 * descriptor passed to the base class. Each method takes a request parcel from the base and writes
 * its arguments in a fixed order. It then runs a transaction with a numbered code, reads back one
 * strong binder and wraps it with the matching Stub.asInterface before recycling the reply. The
 * parcel carries no field names, so the argument order and transaction codes must match the remote
 * side exactly.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public final class CastDynamiteModuleProxy extends BinderProxyBase implements CastDynamiteModule {
    CastDynamiteModuleProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
    }

    @Override
    public final RemoteCastContext newContext(IObjectWrapper iObjectWrapper, CastConfig config, ContextCallback callback, Map map) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, iObjectWrapper);
        ParcelHelper.writeParcelable(obtainRequestParcel, config);
        ParcelHelper.writeBinder(obtainRequestParcel, callback);
        // writeMap uses Parcel's generic value encoding for each entry, so every key and value
        // must be a type Parcel can write.
        obtainRequestParcel.writeMap(map);
        // Transaction code 1 selects this call on the remote side; this proxy uses codes 1, 2, 3,
        // 5 and 6.
        Parcel transactForResult = transactForResult(1, obtainRequestParcel);
        // The reply is recycled only after the binder has been read from it, because recycling
        // first would hand the parcel back while its data is still needed.
        RemoteCastContext context = RemoteCastContext.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return context;
    }

    @Override
    public final SessionCallbacks newSession(String str, String str2, SessionSource engine) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        // The engine binder follows both strings, matching the order in which the remote side
        // reads them.
        ParcelHelper.writeBinder(obtainRequestParcel, engine);
        Parcel transactForResult = transactForResult(2, obtainRequestParcel);
        SessionCallbacks asInterface = SessionCallbacks.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final IBiometricResultHandler newManager(CastConfig config, IObjectWrapper iObjectWrapper, ManagerCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, config);
        ParcelHelper.writeBinder(obtainRequestParcel, iObjectWrapper);
        ParcelHelper.writeBinder(obtainRequestParcel, callback);
        Parcel transactForResult = transactForResult(3, obtainRequestParcel);
        IBiometricResultHandler asInterface = IBiometricResultHandler.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final ReconnectionCallbacks newReconnection(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, iObjectWrapper);
        ParcelHelper.writeBinder(obtainRequestParcel, iObjectWrapper2);
        ParcelHelper.writeBinder(obtainRequestParcel, iObjectWrapper3);
        Parcel transactForResult = transactForResult(5, obtainRequestParcel);
        ReconnectionCallbacks asInterface = ReconnectionCallbacks.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final ReportQueue newReportQueue(IObjectWrapper iObjectWrapper, QueueCallback callback, int i, int i2, boolean z, long j, int i3, int i4, int i5) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeBinder(obtainRequestParcel, iObjectWrapper);
        ParcelHelper.writeBinder(obtainRequestParcel, callback);
        // The ints, the boolean and the long follow the two binders in declared parameter order;
        // moving any write would shift every later value on the remote side.
        obtainRequestParcel.writeInt(i);
        obtainRequestParcel.writeInt(i2);
        ParcelHelper.writeBoolean(obtainRequestParcel, z);
        obtainRequestParcel.writeLong(j);
        obtainRequestParcel.writeInt(i3);
        obtainRequestParcel.writeInt(i4);
        obtainRequestParcel.writeInt(i5);
        Parcel transactForResult = transactForResult(6, obtainRequestParcel);
        ReportQueue asInterface = ReportQueue.Stub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
}
