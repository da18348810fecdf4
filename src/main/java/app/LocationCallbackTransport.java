/*
 * Receives location results, availability changes and signals, and forwards each one to the
 * holder's listener holder wrapped in a notifier object. finish clears that listener holder, and
 * addCallback returns the same transport so calls can be chained.
 */
package app;

import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackTransport extends LocationCallbackStub {
    private final LocationCallbackHolder delegate;

    LocationCallbackTransport(LocationCallbackHolder holder) {
        this.delegate = holder;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        // The result is captured in a notifier rather than handled here; the listener holder
        // decides when it is delivered.
        this.delegate.getListenerHolder().notifyListener(new LocationResultNotifier(this, locationResult));
    }

    @Override
    public final void onSignal() {
        this.delegate.getListenerHolder().notifyListener(new SignalNotifier(this));
    }

    final LocationCallbackTransport addCallback(CallbackHandle callbackHandle) {
        this.delegate.addCallback(callbackHandle);
        return this;
    }

    final void finish() {
        // Clears the listener holder, as shown, rather than removing any callbacks added through
        // addCallback.
        this.delegate.getListenerHolder().clear();
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        this.delegate.getListenerHolder().notifyListener(new AvailabilityNotifier(this, locationAvailability));
    }

    final LocationCallbackHolder getDelegate() {
        return this.delegate;
    }
}
