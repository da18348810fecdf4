/*
 * Stateless singleton that treats its two arguments as a RemoteClient and a ResultCallback, and
 * runs execute with freshly built default request options.
 */
package o;

import android.os.RemoteException;

final class ResultCallbackDispatcher implements ClientCall {
    static final ResultCallbackDispatcher INSTANCE = new ResultCallbackDispatcher();

    @Override // o.ClientCall
    public final void invoke(Object o1, Object o2) throws RemoteException {
        ResultCallback y = (ResultCallback) o2;
        ((RemoteClient) o1).execute(new RequestOptions.Builder().build(), y);
    }

    private ResultCallbackDispatcher() {
    }
}
