/*
 * Passes the plain status callback from the sign-in service to a ResultHolder as its result. Other
 * callbacks still throw.
 */
package o;

import android.os.RemoteException;

final class StatusResultAdapter extends StubCallbacks {
    final ResultHolder resultHolder;

    StatusResultAdapter(ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onStatus(com.google.android.gms.common.api.Status status) throws RemoteException {
        this.resultHolder.setResult(status);
    }
}
