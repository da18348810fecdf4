/*
 * Turns each SessionCallbacks call into one binder transaction on the binder it was built with.
 * getWrappedApp and the two flag queries send a request from obtainRequestParcel and read one
 * value back from the reply. The three code methods write their int into the request and hand it
 * to transactOneway, reading no reply.
 */
package o;

import app.BinderProxyBase;
import app.ParcelHelper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for a session binder in another process. Each call is one transaction, numbered in the
 * order that {@link SessionCallbacks} declares its methods; queries read their answer from the reply.
 */
final class SessionCallbacksProxy extends BinderProxyBase implements SessionCallbacks {
    SessionCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISession");
    }

    @Override
    public final IObjectWrapper getWrappedApp() throws RemoteException {
        Parcel reply = transactForResult(1, obtainRequestParcel());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The wrapper is read out before the reply is recycled, because a recycled parcel may be
        // reused and must not be read again.
        reply.recycle();
        return wrapper;
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        return readFlag(2);
    }

    @Override
    public final boolean isRunning() throws RemoteException {
        return readFlag(3);
    }

    @Override
    public final void onError(int code) throws RemoteException {
        sendCode(4, code);
    }

    @Override
    public final void onProgress(int code) throws RemoteException {
        sendCode(5, code);
    }

    @Override
    public final void onStatus(int code) throws RemoteException {
        sendCode(6, code);
    }

    /**
     * Shared by isConnected (transaction 2) and isRunning (transaction 3); each recycles its reply
     * once the boolean is read.
     */
    private boolean readFlag(int transaction) throws RemoteException {
        Parcel reply = transactForResult(transaction, obtainRequestParcel());
        boolean flag = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return flag;
    }

    /**
     * Shared by onError, onProgress and onStatus, which differ only in transaction number 4, 5 or
     * 6; the code is the request's only written value.
     */
    private void sendCode(int transaction, int code) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeInt(code);
        transactOneway(transaction, request);
    }
}
