/*
 * Client-side Binder proxy for the com.google.android.gms.dynamite.IDynamiteLoader interface. Each
 * call marshals its arguments into a request Parcel, sends it under a fixed transaction code
 * through transactForResult, and reads back a single int or strong binder. Arguments go in a fixed
 * order: wrapper binder, module id, a flag or int, then any extra long or second wrapper. The
 * remote side reads a Parcel in write order, so reordering the writes breaks the call. Each reply
 * Parcel is recycled right after its one value is read.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class PersistEnrollmentHandler extends BinderProxyBase implements IInterface {
    public PersistEnrollmentHandler(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Transaction 3; the boolean travels as int 1 or 0, and the reply holds one int.
     */
    public final int getModuleVersion(IObjectWrapper iObjectWrapper, String moduleId, boolean flag) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(moduleId);
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForResult(3, data);
        int readInt = reply.readInt();
        // Recycling comes only after the read, since a recycled Parcel must not be read again.
        reply.recycle();
        return readInt;
    }

    /**
     * Transaction 7 adds a long after the flag; the reply's strong binder is wrapped through
     * IObjectWrapper.Stub.asInterface.
     */
    public final IObjectWrapper loadModuleV3(IObjectWrapper iObjectWrapper, String moduleId, boolean flag, long value) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(moduleId);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = transactForResult(7, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Same payload as getModuleVersion, but sent as transaction 5.
     */
    public final int getModuleVersionV2(IObjectWrapper iObjectWrapper, String moduleId, boolean flag) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(moduleId);
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForResult(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Transaction 4 carries a raw int where the version methods send the boolean flag.
     */
    public final IObjectWrapper loadModuleV2(IObjectWrapper iObjectWrapper, String moduleId, int i) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(moduleId);
        data.writeInt(i);
        Parcel reply = transactForResult(4, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Transaction 6 sends a request parcel with no arguments and reads back one int.
     */
    public final int getLoaderVersion() throws RemoteException {
        Parcel reply = transactForResult(6, obtainRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Transaction 2 uses the same layout as loadModuleV2.
     */
    public final IObjectWrapper loadModule(IObjectWrapper iObjectWrapper, String moduleId, int i) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(moduleId);
        data.writeInt(i);
        Parcel reply = transactForResult(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Transaction 8 appends a second wrapper binder after the int, so its position in the Parcel
     * is fixed.
     */
    public final IObjectWrapper loadModuleV4(IObjectWrapper iObjectWrapper, String moduleId, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBinder(data, iObjectWrapper);
        data.writeString(moduleId);
        data.writeInt(i);
        ParcelHelper.writeBinder(data, iObjectWrapper2);
        Parcel reply = transactForResult(8, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
