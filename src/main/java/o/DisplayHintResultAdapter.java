/*
 * Passes the sign-in service's display-hint callback to the waiting ApiResultHolder as its result
 * status. Other callbacks keep the throwing base behaviour.
 */
package o;

import android.os.RemoteException;

final class DisplayHintResultAdapter extends StubCallbacks {
    final ApiResultHolder resultHolder;

    DisplayHintResultAdapter(ApiResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onDisplayHint(com.google.android.gms.common.api.Status status) throws RemoteException {
        this.resultHolder.setResult(status);
    }
}
