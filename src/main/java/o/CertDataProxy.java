package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client-side binder proxy for the ICertData descriptor. Transaction codes 1 and 2 must match the
 * remote side's numbering.
 */
public final class CertDataProxy extends BaseProxy implements CertDataInterface {

	CertDataProxy(IBinder binderInstance) {
		super(binderInstance, "com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final IObjectWrapper getWrappedObject() throws RemoteException {
		Parcel _args = obtainParcel();
		Parcel _reply = this.transact(1, _args);
		IObjectWrapper _result = IObjectWrapper.Stub.asInterface(_reply.readStrongBinder());
		// The reply is recycled only after its result has been read.
		_reply.recycle();
		return _result;
	}

	@Override
	public final int getCertType() throws RemoteException {
		Parcel _args = obtainParcel();
		Parcel _reply = this.transact(2, _args);
		int _result = _reply.readInt();
		_reply.recycle();
		return _result;
	}
}
