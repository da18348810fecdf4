/*
 * Sends calls across Binder to a remote ICertData object: each method takes a request parcel from
 * the base class, sends a numbered transaction, reads one reply value and recycles the reply.
 */
package o;

import app.BinderProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BinderProxyBase implements CertData {

	CertDataProxy(IBinder binderInstance) {
		super(binderInstance, "com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final IObjectWrapper getWrapper() throws RemoteException {
		Parcel _args = obtainRequestParcel();
		// Transaction code 1 selects getWrapper on the remote side; code 2 below selects
		// getDataCode.
		Parcel _reply = this.transactForResult(1, _args);
		IObjectWrapper _result = IObjectWrapper.Stub.asInterface(_reply.readStrongBinder());
		_reply.recycle();
		return _result;
	}

	@Override
	public final int getDataCode() throws RemoteException {
		Parcel _args = obtainRequestParcel();
		Parcel _reply = this.transactForResult(2, _args);
		int _result = _reply.readInt();
		_reply.recycle();
		return _result;
	}
}
