/*
 * Keeps the owner it passes to its superclass. When dispatchDisplayHint runs, it passes the
 * inherited indexOfChild to resetAnalyticsData on the non-null object that setAutoHide.getObbDir
 * returns for that owner.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class BiometricSettingsFragment extends focusableViewAvailable {
    final setAutoHide dispatchDisplayHint;

    BiometricSettingsFragment(setAutoHide owner) {
        super(owner, true);
        dispatchDisplayHint = owner;
    }

    @Override
    final void dispatchDisplayHint() throws RemoteException {
        NullChecks.requireNonNull(setAutoHide.getObbDir(dispatchDisplayHint)).resetAnalyticsData(indexOfChild);
    }
}
