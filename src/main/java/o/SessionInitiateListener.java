/*
 * Forwards each dispatchDisplayHint call to the delegate, wrapping the received data in a
 * setFocusedView and passing it to cancel. The attachInfo argument is not kept.
 */
package o;

import android.os.RemoteException;

final class SessionInitiateListener extends zae {
    final setDomainUriPrefix delegate;

    SessionInitiateListener(attachInfo attachInfo, setDomainUriPrefix delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatchDisplayHint(setKeyboardNavigationCluster dynamicLinkData) throws RemoteException {
        var target = delegate;
        var task = new setFocusedView(dynamicLinkData);
        target.cancel(task);
    }
}
